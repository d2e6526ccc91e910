/*
 * Shows a dialog for adding a contact by name, phone, skill and display type, or for editing an
 * existing contact when one is passed in. In create mode, typing a full phone number triggers a
 * lookup; a found contact's name, rating and skills appear in an info panel whose name can be
 * copied into the form. Save validates the fields, shows the loading view and sends a create or
 * update request chosen by whether a contact was supplied. On success it asks the optional
 * listener to refresh and closes itself; on error it hides the loading view and leaves the form
 * open.
 */
package com.obrinix.ui.general.DF;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ratingBar.ScaleRatingBar;
import com.obrinix.components.seekBar.IndicatorSeekBar;
import com.obrinix.components.seekBar.OnSeekChangeListener;
import com.obrinix.components.seekBar.SeekParams;
import com.obrinix.config.Enums;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.ContactInfo;
import com.obrinix.model.ContactList;
import com.obrinix.model.CustomDialog;
import com.obrinix.modelDAO.ContactCreateDAO;
import com.obrinix.ui.general.Adapter.DisplayTypeAdapter;
import com.obrinix.ui.general.Adapter.SkillAdapter;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class SaveContactDF extends DialogFragment implements View.OnClickListener, OnSeekChangeListener, TextWatcher {
    /**
     * Taken from the constructor when given, otherwise filled in by onAttach; the skill conversion
     * at construction reads it before attachment.
     */
    private Context context;
    private View view, root;
    private CustomEditTextWithoutErrorLine nameEdt, phoneNumberEdt;
    private CustomSpinner skillSp;
    private RecyclerView displayTypeRv, skillRv;
    /**
     * skillId stays -1 when no skill is chosen; displayTypeId starts at 1, matching one of the
     * three display type entries, and is replaced by the contact's value in edit mode.
     */
    private int skillId = -1, displayTypeId = 1;
    /**
     * Built once in the constructor from the caller's models; it both seeds the default skill and
     * feeds the skill picker.
     */
    private final List<CustomDialog> skillList;
    /**
     * Null means create mode, while a non-null contact switches the form to edit mode and decides
     * which request save sends.
     */
    private ContactList contact;
    /**
     * May be null; it is only told to refresh after a successful save.
     */
    private final IBaseAdapter iBaseAdapter;
    private View loadingView, infoView;
    private ObrinixTextView nameTv;
    private ScaleRatingBar ratingBar;
    private SkillAdapter adapter;

    /**
     * The no-argument path leaves context and listener null and uses an empty skill list, so no
     * skill is preselected and no drawables are looked up.
     */
    public SaveContactDF() {
        this(null, new ArrayList<>(), null);
    }

    public SaveContactDF(Context context, ContactList contact, List<BaseModel> skillList, final IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.skillList = convertBaseModelToCustomDialog(skillList);
        this.contact = contact;
        this.iBaseAdapter = iBaseAdapter;
    }

    public SaveContactDF(Context context, List<BaseModel> skillList, final IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.skillList = convertBaseModelToCustomDialog(skillList);
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context passed to the constructor is kept; only when none was given does the attached
        // one take its place.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_df_save_contact, container, false);
        // The title bar is removed and the window background made transparent, so only the rounded
        // root background set in onResume shows.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialData(view);
        return view;
    }

    public void initialData(View v) {
        root = v.findViewById(R.id.root);
        nameEdt = v.findViewById(R.id.nameEdt);
        phoneNumberEdt = v.findViewById(R.id.phoneNumberEdt);
        skillSp = v.findViewById(R.id.skillSp);
        displayTypeRv = v.findViewById(R.id.displayTypeRv);
        ObrinixTextView headerTv = v.findViewById(R.id.headerTitle);
        loadingView = v.findViewById(R.id.loadingView);
        skillRv = v.findViewById(R.id.skillRv);
        infoView = v.findViewById(R.id.infoView);
        nameTv = v.findViewById(R.id.nameTv);
        ratingBar = v.findViewById(R.id.ratingBar);
        // The first skill is the default selection. With no skills the field stays empty and no
        // skill is chosen.
        skillSp.setText(!skillList.isEmpty() ? skillList.get(0).getName() : "");
        skillId = !skillList.isEmpty() ? skillList.get(0).getID() : -1;


        // In edit mode the phone field is hidden because the update request carries the contact id
        // instead of a phone number; the contact's skill replaces the default first skill.
        if (contact != null) {
            phoneNumberEdt.setVisibility(View.GONE);
            nameEdt.setText(contact.getName());
            phoneNumberEdt.setText(contact.getPhone());
            skillSp.setText(contact.getSkillName());
            skillId = contact.getSkillId();
            displayTypeId = contact.getDisplayTypeId();
            headerTv.setText("ویرایش متخصص");
        }

        // The watcher is added only after the phone text is prefilled, so filling in an edited
        // contact's phone does not start a lookup.
        phoneNumberEdt.getEditText().addTextChangedListener(this);

        v.findViewById(R.id.infoView).setOnClickListener(this);
        v.findViewById(R.id.saveView).setOnClickListener(this);
        v.findViewById(R.id.cancelView).setOnClickListener(this);
        skillSp.setOnClickListener(this);

        DisplayMetrics metrics = ScreenUtil.getDisplayMetrics(getActivity());
        // Each of the three display type cells gets an equal share of the screen width, e.g. 1080
        // px / 3 = 360 px.
        int widthDp = metrics.widthPixels;
        displayTypeRv.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
        displayTypeRv.setAdapter(new DisplayTypeAdapter(getDisplayTypeList(), context, new DisplayTypeAdapter.OnClick() {
            @Override
            public void clickListener(CustomDialog item) {
                // Keyboard hiding errors are swallowed so the chosen display type is still
                // recorded.
                try {
                    KeyboardUtil.hideKeyboard(getActivity());
                    KeyboardUtil.hideSoftKeyboard(v, getActivity());
                } catch (Exception ignored) {
                }
                displayTypeId = item.getID();
            }
        }, (widthDp / getDisplayTypeList().size()), displayTypeId == -1 ? -1 : displayTypeId));
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        DisplayMetrics metrics = ScreenUtil.getDisplayMetrics(getActivity());
        int widthDp = metrics.widthPixels;
        // The dialog takes 90% of the screen width, e.g. 1080 px gives 972 px, with height
        // following the content.
        params.width = (int) (widthDp * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(20);
        shape.setColor(ContextCompat.getColor(context, R.color.snow));
        root.setBackground(shape);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelView: {
                dismiss();
            }
            break;
            case R.id.infoView: {
                // Copies the looked-up contact's name into the name field, and only when the
                // lookup actually filled one in.
                if (nameTv.getText().toString().length() > 0)
                    nameEdt.setText(nameTv.getText().toString());
            }
            break;
            case R.id.skillSp: {
                // Opens the skill picker; a choice updates the stored id, the shown name and the
                // icon together so they stay in step.
                CustomDialogDF customDialogDF = new CustomDialogDF(true, context, skillList, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog customDialog) {
                        skillId = customDialog.getID();
                        skillSp.setText(customDialog.getName());
                        skillSp.setIconRight(customDialog.getDrawable());
                    }
                });
                customDialogDF.show(getActivity().getSupportFragmentManager(), customDialogDF.getTag());
            }
            break;
            case R.id.saveView: {
                // The loading view is shown only after validation passes; each request callback
                // hides it again.
                if (errorHandler()) {
                    loadingView.setVisibility(View.VISIBLE);
                    if (contact == null)
                        create();
                    else
                        update();
                }
            }
            break;
        }
    }

    private ContactCreateDAO getViewModel(boolean isCreate) {
        // Create sends name, phone, skill and display type, whereas update sends the contact id in
        // place of the phone.
        if (isCreate)
            return new ContactCreateDAO(nameEdt.getText(), phoneNumberEdt.getText(), skillId, displayTypeId);
        else
            return new ContactCreateDAO(contact.getId(), nameEdt.getText(), skillId, displayTypeId);
    }

    /**
     * Runs every check so each failing field is seen, but only one toast appears; when both fail,
     * the phone message wins because it is assigned last.
     */
    private boolean errorHandler() {
        boolean k = true;
        String errorMessage = "";
        if (nameEdt.isEmpty()) {
            k = false;
            errorMessage = "نام را وارد نمایید";
        }

        // The phone is required only when creating, since it is hidden and not sent in edit mode.
        if (phoneNumberEdt.isEmpty() && contact == null) {
            k = false;
            errorMessage = "تلفن همراه را وارد نمایید";
        }


        if (!k)
            Toasts.makeTextError(context, errorMessage);
        return k;
    }

    private List<CustomDialog> convertBaseModelToCustomDialog(List<BaseModel> list) {
        List<CustomDialog> dialogList = new ArrayList<>();
        // Each model's id serves both as the picker id and as the key for its drawable.
        for (BaseModel model : list)
            dialogList.add(new CustomDialog(model.getId(), model.getName(), DataHelper.getDrawableById(context, model.getId())));
        return dialogList;
    }

    private List<CustomDialog> getDisplayTypeList() {
        List<CustomDialog> list = new ArrayList<>();
        // The list order sets the on-screen order, so id 1 sits in the middle cell rather than the
        // first.
        list.add(new CustomDialog(2, "مدیران", ContextCompat.getDrawable(context, R.drawable.ic_managers)));
        list.add(new CustomDialog(1, "ساختمان", ContextCompat.getDrawable(context, R.drawable.ic_apartment)));
        list.add(new CustomDialog(3, "شارژبوکی ها", ContextCompat.getDrawable(context, R.drawable.ic_population)));
        return list;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // look up the contact once a full 11-digit number is entered
        if (phoneNumberEdt.getLength() == 11)
            search();
        else
            infoView.setVisibility(View.GONE);
    }

    private void search() {
        RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://api.example/").Contact(phoneNumberEdt.getText()), new IRetrofitObject<ContactInfo>() {
            @Override
            public void onSuccess(Response<ContactInfo> model) {
                // A contact id of 0 means no match and hides the panel; only a positive id fills
                // the skill list, name and rating.
                infoView.setVisibility(model.body().getContactId() == 0 ? View.GONE : View.VISIBLE);
                if (model.body().getContactId() > 0) {
                    skillRv.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
                    skillRv.setAdapter(new SkillAdapter(context, convertContactInfoToSkillModel(model.body())));
                    nameTv.setText(model.body().getName());
                    ratingBar.setRating(model.body().getAverageRate());
                }
            }

            @Override
            public void onFailure(String message) {
                // Lookup failures show the server message and clear the loading view.
                Toasts.makeTextError(context, message);
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void networkError() {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onUnAuthorize() {
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    private List<BaseModel> convertContactInfoToSkillModel(ContactInfo contactInfo) {
        List<BaseModel> list = new ArrayList<>();
        // Ids and names are paired by index, counted from the id list, so the name list must be at
        // least as long as the id list.
        for (int i = 0; i < contactInfo.getSkillIds().size(); i++)
            list.add(new BaseModel(contactInfo.getSkillIds().get(i), contactInfo.getSkillNames().get(i)));
        return list;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {

    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }

    private void update() {
        RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://api.example/").ContactUpdate(getViewModel(false)), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> model) {
                // After a successful update the listener is asked to refresh its data before the
                // dialog closes.
                loadingView.setVisibility(View.GONE);
                if (iBaseAdapter != null) {
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Refresh, null, null);
                }
                dismiss();
            }

            @Override
            public void onFailure(String message) {
                // On failure the dialog stays open with its input so the user can try again.
                Toasts.makeTextError(context, message);
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void networkError() {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onUnAuthorize() {
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    private void create() {
        RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://api.example/").ContactCreate(getViewModel(true)), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> model) {
                // Same success path as update: hide loading, request a refresh, then close.
                loadingView.setVisibility(View.GONE);
                if (iBaseAdapter != null) {
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Refresh, null, null);
                }
                dismiss();
            }

            @Override
            public void onFailure(String message) {
                // On failure the form stays open with its values intact.
                Toasts.makeTextError(context, message);
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void networkError() {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onUnAuthorize() {
                loadingView.setVisibility(View.GONE);
            }
        });
    }
}
