/*
 * Runs a three-step apartment-creation wizard: a ViewPager2 with one fragment per step, kept in
 * step with a three-step indicator, and a single ApartmentCreateDAO that the steps fill and the
 * activity validates. The next button and the back key both go through actionStepViewChange, which
 * checks the target step's input, switches the page and step labels, and returns false to keep the
 * indicator where it is. Fragments and the activity exchange event-bus messages while the activity
 * is resumed. On a successful create the apartment id is stored, the account info is fetched and
 * saved, and the activity is replaced by the manager panel.
 */
package com.obrinix.ui.activities.Public.CreateApartment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.databinding.ActivityCreateApartmentBinding;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.BuildingType;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.Info;
import com.obrinix.modelDAO.ApartmentCreateDAO;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.fragments.CreateApartment_Step1.Step1View;
import com.obrinix.ui.fragments.CreateApartment_Step2.Step2View;
import com.obrinix.ui.fragments.CreateApartment_Step3.Step3View;
import com.obrinix.ui.general.Adapter.ViewPagerAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

@SuppressLint("NonConstantResourceId")
public class CreateApartmentView extends ActivityMaster<ActivityCreateApartmentBinding, CreateApartmentPresenter> implements ICreateApartment.View {
    /**
     * Request built up over the steps; validation reads its title, unit count and blocks, and the
     * same object is handed to the presenter on submit.
     */
    public ApartmentCreateDAO createByAppDAO = new ApartmentCreateDAO();
    public BuildingType buildingType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBinding(R.layout.activity_create_apartment);
        initialData(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registration lasts only from onResume to onPause, so bus messages such as a fragment's
        // submit request reach getMessage only while this activity is in the foreground.
        GlobalBus.getBus().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalBus.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click));
        switch (view.getId()) {
            case R.id.nextBtn:
                // The indicator advances only when actionStepViewChange accepts the next step; on
                // false it has already shown an error toast and left the page unchanged.
                if (actionStepViewChange(binding.stepView.getCurrentStep() + 1)) {
                    binding.stepView.go(binding.stepView.getCurrentStep() + 1, true);
                    // With a unit count of zero or less while the indicator reads step 0, the
                    // blocks list is reset to one block of that count, the fragments are notified,
                    // and the block step is skipped: the indicator moves two further and the last
                    // page is shown with the next button hidden.
                    if (createByAppDAO.getUnitCount() <= 0 && binding.stepView.getCurrentStep() == 0) {
                        ArrayList<ApartmentCreateDAO.BlocksDTO> blocksList = new ArrayList<>();
                        createByAppDAO.setBlocks(blocksList);
                        createByAppDAO.getBlocks().add(new ApartmentCreateDAO.BlocksDTO(createByAppDAO.getUnitCount()));
                        MessageEvent.CreateApartmentActivityToFragment createApartmentActivityToFragment = new MessageEvent.CreateApartmentActivityToFragment(0);
                        GlobalBus.getBus().post(createApartmentActivityToFragment);

                        binding.stepView.go(binding.stepView.getCurrentStep() + 2, true);
                        binding.nextBtn.setVisibility(View.GONE);
                        binding.viewPager.setCurrentItem(2);
                    } else if (createByAppDAO.getUnitCount() > 0 && binding.stepView.getCurrentStep() == 0) {

                        // With a positive unit count the blocks list is rebuilt as one block
                        // holding the whole count, so earlier block edits are replaced, and the
                        // fragments are notified.
                        ArrayList<ApartmentCreateDAO.BlocksDTO> blocksList = new ArrayList<>();
                        createByAppDAO.setBlocks(blocksList);
                        createByAppDAO.getBlocks().add(new ApartmentCreateDAO.BlocksDTO(createByAppDAO.getUnitCount()));
                        MessageEvent.ActivityFragmentMessage activityFragmentMessage = new MessageEvent.ActivityFragmentMessage("");
                        GlobalBus.getBus().post(activityFragmentMessage);
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPress() {
        // On the first page back falls through to the base handling; on later pages it steps the
        // wizard back instead.
        if (binding.viewPager.getCurrentItem() == 0) {
            super.onBackPress();
        } else {
            if (actionStepViewChange(binding.stepView.getCurrentStep() - 1)) {
                binding.stepView.go(binding.stepView.getCurrentStep() - 1, true);
                // Mirrors the skip in onClick: with no units and the indicator reading step 2
                // after moving back, it goes back two more steps and shows the first page.
                if (createByAppDAO.getUnitCount() <= 0 && binding.stepView.getCurrentStep() == 2) {
                    binding.stepView.go(binding.stepView.getCurrentStep() - 2, true);
                    binding.viewPager.setCurrentItem(0);
                }
            }
        }
    }

    @Override
    public void initialData(boolean fromSaveInstance) {
        super.initialData(fromSaveInstance);
        // The presenter is created before the next button gets its listener, so a click always
        // finds a presenter.
        presenter = new CreateApartmentPresenter(this);
        binding.nextBtn.setOnClickListener(this);
        // Scale and usage type ids get fixed defaults before any step runs.
        createByAppDAO.setTypeScaleId(Byte.parseByte("1"));
        createByAppDAO.setTypeUsageId(Byte.parseByte("1"));
        setupVP();

        setupStepView();
    }

    private void setupStepView() {
        // The indicator is set to three steps, one per ViewPager page; its current step is what
        // onClick and onBackPress read to pick the target step.
        binding.stepView.getState()
                .selectedTextColor(ContextCompat.getColor(this, R.color.black))
                .animationType(1)
                .selectedCircleColor(ContextCompat.getColor(this, R.color.midnightgreen))
                .selectedCircleRadius(this.getResources().getDimensionPixelSize(R.dimen.normalFontSize))
                .selectedStepNumberColor(ContextCompat.getColor(this, R.color.white))
                .stepsNumber(3)
                .textSize((int) getResources().getDimension(R.dimen.normalFontSize))
                .animationDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                .stepLineWidth(this.getResources().getDimensionPixelSize(R.dimen.dp1))
                .textSize(this.getResources().getDimensionPixelSize(R.dimen.normalFontSize))
                .stepNumberTextSize(this.getResources().getDimensionPixelSize(R.dimen.headerFontSize))
                // You will need to make sure that you are using compat typeface
                .typeface(ResourcesCompat.getFont(context, R.font.iran_sans))
                .commit();

    }

    /**
     * Validates and applies a move to the given step: it shows that step's page and labels and
     * returns true, or shows an error toast and returns false. Step 3 means submit, and any other
     * value, such as -1, does nothing and returns true.
     */
    private boolean actionStepViewChange(int step) {
        switch (step) {
            case 0:
                binding.nextBtn.setVisibility(View.VISIBLE);
                binding.nextBtn.setText(getString(R.string.next));
                binding.viewPager.setCurrentItem(step);

                binding.step1Tv.setVisibility(View.VISIBLE);
                binding.step2Tv.setVisibility(View.VISIBLE);
                binding.step3Tv.setVisibility(View.VISIBLE);

                break;
            case 1:
                binding.nextBtn.setVisibility(View.VISIBLE);
                // Leaving step 0 needs a non-empty title and at least one unit; the first failing
                // check returns false before any page change.
                if (createByAppDAO.getTitle() == null || createByAppDAO.getTitle().length() < 1) {
                    Toasts.makeTextError(this, getString(R.string.Please_enter_the_name_of_the_building));
                    return false;
                }
                if (createByAppDAO.getUnitCount() < 1) {
                    Toasts.makeTextError(this, getString(R.string.Please_enter_unit_count_of_the_building));
                    return false;
                }

                // A missing block list is created with one block holding every unit, so step 2's
                // check always has a list to walk.
                if (createByAppDAO.getBlocks() == null) {
                    ArrayList<ApartmentCreateDAO.BlocksDTO> blocksList = new ArrayList<>();
                    createByAppDAO.setBlocks(blocksList);
                    createByAppDAO.getBlocks().add(new ApartmentCreateDAO.BlocksDTO(createByAppDAO.getUnitCount()));
                }
                // Fragments are notified before the page switches; the step 1 label is then
                // hidden.
                MessageEvent.ActivityFragmentMessage activityFragmentMessage = new MessageEvent.ActivityFragmentMessage("");
                GlobalBus.getBus().post(activityFragmentMessage);
                binding.nextBtn.setText(getString(R.string.next));
                binding.viewPager.setCurrentItem(step);

                binding.step1Tv.setVisibility(View.GONE);
                binding.step2Tv.setVisibility(View.VISIBLE);
                binding.step3Tv.setVisibility(View.VISIBLE);

                break;
            case 2:

                boolean isValidate = true;
                // Rejects the move if any block has zero units and is not flagged as added; the
                // loop stops at the first such block, so only one toast is shown.
                for (ApartmentCreateDAO.BlocksDTO blocksDTO: createByAppDAO.getBlocks()) {
                    if(blocksDTO.getUnitCount() == 0 && !blocksDTO.isAdd()){
                        Toasts.makeTextError(this, getString(R.string.The_number_of_units_cannot_be_zero));
                        isValidate = false;
                        break;
                    }
                }
                if(!isValidate){
                    return false;
                }

                // On acceptance the fragments get a CreateApartmentActivityToFragment message with
                // 0 and the next button is hidden on the last page; submission from there also
                // runs through getMessage.
                MessageEvent.CreateApartmentActivityToFragment createApartmentActivityToFragment = new MessageEvent.CreateApartmentActivityToFragment(0);
                GlobalBus.getBus().post(createApartmentActivityToFragment);
                binding.nextBtn.setVisibility(View.GONE);
                binding.viewPager.setCurrentItem(step);
                binding.step1Tv.setVisibility(View.GONE);
                binding.step2Tv.setVisibility(View.GONE);
                binding.step3Tv.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Loading starts before the presenter checks and sends the request; stopLoading is
                // called in CreateByAppSuccess.
                startLoading();
                presenter.CreateByApp(createByAppDAO);
                break;
        }
        return true;
    }

    /**
     * Submit requested by a fragment through a CreateApartmentFragmentToActivity event; it sends
     * the current request object without the step checks in actionStepViewChange.
     */
    @Subscribe
    public void getMessage(MessageEvent.CreateApartmentFragmentToActivity createApartmentFragmentToActivity) {
        startLoading();
        presenter.CreateByApp(createByAppDAO);

    }

    private void setupVP() {
        // Swiping is disabled so pages change only through actionStepViewChange and the skips in
        // onClick and onBackPress.
        binding.viewPager.setUserInputEnabled(false);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        viewPagerAdapter.addFragment(new Step1View(), "");
        viewPagerAdapter.addFragment(new Step2View(), "");
        viewPagerAdapter.addFragment(new Step3View(), "");
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // A limit of 2 with three pages keeps every step fragment created while the user moves
        // between them.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void CreateByAppSuccess(BaseViewModel baseViewModel) {
        stopLoading();
        Toasts.makeTextSuccess(this, getString(R.string.Building_added));
        // The new apartment id is read from the response as a String and stored before GetInfo is
        // called, so the info request follows the create.
        AppController.getInstance().userData.setAptId((String) baseViewModel.getId());
        presenter.GetInfo();
    }

    @Override
    public void GetInfoSuccess(Info info) {
        // Claims are saved to the local database and the info bound to the app controller before
        // the activity closes.
        DbManager dbManager = new DbManager(this);
        dbManager.insertClaims(info.getClaims());
        DataHelper.bindInfoToAppController(info);
        // The activity finishes first, and the manager panel is started 200 ms later with the
        // info, a create-mode flag and the profile image name as extras.
        finish();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(CreateApartmentView.this, ManagerPanelView.class)
                        .putExtra("Info", info)
                        .putExtra("IsCreateMode", true)
                        .putExtra("ImageUrl", info.getProfileImageName())
                );
            }
        }, 200);

    }
}
