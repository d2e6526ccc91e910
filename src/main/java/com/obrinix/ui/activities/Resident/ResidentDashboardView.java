/*
 * Shows a resident's dashboard as a stack of card fragments. The Info comes from the launching
 * intent or is fetched through the presenter. Once it is in hand, getInfoSuccess copies its fields
 * into the global user data and the local database, tallies the badge counts and asks the
 * presenter for the dashboard data. Each success callback then wraps one card in its own
 * FrameLayout and adds it to the linear layout, so the order of the cards follows the order in
 * which the callbacks arrive. The pay view's listener methods use the shared info, creditCard and
 * balanceSummary fields, and pay() does nothing until all three are set.
 */
package com.obrinix.ui.activities.Resident;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.PayView;
import com.obrinix.components.guide.GuideView;
import com.obrinix.components.guide.config.DismissType;
import com.obrinix.components.guide.config.Gravity;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityResidentDashboardBinding;
import com.obrinix.db.DbManager;
import com.obrinix.model.BalanceSummary;
import com.obrinix.model.BankAccountGet;
import com.obrinix.model.BaseModel;
import com.obrinix.model.Cash;
import com.obrinix.model.CashBillan;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.Info;
import com.obrinix.model.NewsList;
import com.obrinix.model.NotificationBadge;
import com.obrinix.model.UnitStatus;
import com.obrinix.model.Vote;
import com.obrinix.modelDAO.BadgeViewModel;
import com.obrinix.modelDAO.ReceiptPayDAO;
import com.obrinix.ui.activities.ManagerPanel.Contacts.Contacts.ContactsListView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt2View;
import com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument.ApartmentDocumentView;
import com.obrinix.ui.activities.ResidentPanel.ResidentConversation.ResidentConversationView;
import com.obrinix.ui.activities.ResidentPanel.ResidentNews.ResidentNewsView;
import com.obrinix.ui.activities.ResidentPanel.ResidentPoll.ResidentPollView;
import com.obrinix.ui.activities.ResidentPanel.ResidentReceiptHistory.ResidentReceiptHistoryView;
import com.obrinix.ui.activities.ResidentPanel.ResidentUnitInfo.UnitInfoView;
import com.obrinix.ui.fragments.RersidentDashboardButtons.DashboardButtonsView;
import com.obrinix.ui.fragments.ResidentDashboardBillan.DashboardBillanView;
import com.obrinix.ui.fragments.ResidentDashboardNews.DashboardNewsView;
import com.obrinix.ui.fragments.ResidentDashboardStatistics.DashboardStatisticsView;
import com.obrinix.ui.fragments.ResidentDashboardUnitStatus.DashboardUnitStatusView;
import com.obrinix.ui.fragments.ResidentDashboardVote.DashboardVoteView;
import com.obrinix.ui.general.PopupWindow.MenuWindow;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FragmentUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the presenter's view, as the IBaseAdapter handed to the card fragments (several are
 * built with this), and as the pay view's listener.
 */
public class ResidentDashboardView extends ActivityMaster<ActivityResidentDashboardBinding, ResidentDashboardPresenter> implements IResidentDashboard.View, IBaseAdapter, PayView.PayViewListener {
    /**
     * Set from the intent's "Info" extra or in getInfoSuccess; while it is null, pay() does
     * nothing.
     */
    private Info info;
    private DbManager dbManager;
    /**
     * Set only in getBankAccountSuccess; pay() needs it before it opens the payment dialog.
     */
    private BankAccountGet creditCard;
    /**
     * Set in debitAmountSuccess and read by pay() to split the amounts owed.
     */
    public BalanceSummary balanceSummary;
    /**
     * Passed unchanged to the payment dialog; nothing in this class changes it.
     */
    public int tenantLandLord = 3;
    /**
     * Null until getInfoSuccess derives both ends of the range; onAdapterItemSelect reuses them to
     * refresh the billan.
     */
    public PersianDate dateFrom;
    public PersianDate dateTo;
    /**
     * Sent as the cash filter to residentApp on the first load and on every refresh; it keeps its
     * initial value here.
     */
    public int cashId = 0;
    /**
     * getCashesSuccess clears and refills this list in place, so the list object itself stays the
     * same.
     */
    public List<Cash> cashList = new ArrayList<>();
    /**
     * Holds 1 until getInfoSuccess replaces it; payAnnounce passes it to the receipt screen.
     */
    public int unitNo = 1;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null)
            info = extras.getParcelable("Info");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The cards are built anew from the server's answers on every creation, so the copies the
        // system saved of them (made without their data) are not restored.
        super.onCreate(null);
        setStatusBarColor(R.color.primaryColor);
        // Must run before initialData so that an Info from the intent is present and the server
        // fetch is skipped.
        onNewIntent(getIntent());
        // The binding has to exist before initialData reaches its views.
        setupBinding(R.layout.activity_resident_dashboard);
        initialData(false);
    }

    @Override
    public void networkWarning() {
        // This and the three overrides below first let the base class report the failure, then
        // hide the spinner so it does not stay on screen after a failed request.
        super.networkWarning();
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void unAuthorize() {
        super.unAuthorize();
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The click animation plays for any clicked view, including ids that have no case below.
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click));
        switch (view.getId()) {
            case R.id.circleImageView:
                // Each entry is picked by the id in its BaseModel, not by its position, so the
                // display order (1, 5, 2, 4) can change without touching the switch.
                List<BaseModel> menuModel = new ArrayList<>();
                menuModel.add(new BaseModel(1, "اطلاعات واحد"));
                menuModel.add(new BaseModel(5, "اسناد و مدارک ساختمان"));
                menuModel.add(new BaseModel(2, "گفتگو با اعضای ساختمان"));
                menuModel.add(new BaseModel(4, "دفترچه تلفن ساختمان"));
                MenuWindow menuWindow = new MenuWindow(menuModel, this, view, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum value, E data, View view) {
                        BaseModel dto = ((BaseModel) data);
                        // Ids without a case do nothing.
                        switch (dto.getId()) {
                            case 1:
                                startActivity(new Intent(ResidentDashboardView.this, UnitInfoView.class));
                                break;
                            case 2:
                                startActivity(new Intent(ResidentDashboardView.this, ResidentConversationView.class));
                                break;
                            case 4:
                                // Opens the phone book with IsResident set to true.
                                startActivity(new Intent(ResidentDashboardView.this, ContactsListView.class).putExtra("IsResident", true));
                                break;
                            case 5:
                                startActivity(new Intent(ResidentDashboardView.this, ApartmentDocumentView.class));
                                break;
                        }
                    }
                });
                break;
            case R.id.back:
                onBackPress();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so bus events reach this screen only while
        // it is in the foreground.
        GlobalBus.getBus().register(this);
        // The flag is cleared before leaving so it does not close the dashboard again the next
        // time it is opened.
        if (AppController.getInstance().userData.isResidentIsLeave()) {
            AppController.getInstance().userData.setResidentIsLeave(false);
            onBackPress();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void initialData(boolean isUpdateMode) {
        super.initialData(isUpdateMode);
        // A new presenter and database manager are created each time this method runs.
        presenter = new ResidentDashboardPresenter(this, this);
        dbManager = new DbManager(this);
        binding.circleImageView.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.payView.setListener(this);

        // Shows the stored profile image at once; getInfoSuccess replaces it with the image named
        // in the Info.
        Glide.with(context).load(AppController.getInstance().userData.getProfileImage()).placeholder(R.drawable.pic_building).into(binding.circleImageView);
        if (info != null) {
            // For resident "A" with plaque "12" this shows "A (12)"; with an empty plaque it shows
            // just "A". The same text is then saved as the apartment name.
            binding.apartmentNameTv.setText(info.getUnitPlaque().isEmpty() ? info.getResidentName() : (info.getResidentName() + " (" + info.getUnitPlaque() + ")"));
            AppController.getInstance().userData.setAptName(binding.apartmentNameTv.getText().toString());
        }
        binding.payView.setIndeterminateProgress(true);
        // With an Info already in hand, processing continues straight away; otherwise the
        // presenter is asked to fetch it, and getInfoSuccess then carries on from there.
        if (info != null) {
            getInfoSuccess(info);
        } else {
            presenter.getInfo();
        }
    }

    @Override
    public void getInfoSuccess(Info data) {
        info = data;
        // Paying is switched off when the building has no bank account status; nothing in this
        // class switches it back on.
        if (!data.getBankAccountStatus())
            binding.payView.setPayEnable(false);
        AppController.getInstance().userData.setUnitFieldFloor(data.getUnitFieldFloor());
        AppController.getInstance().userData.setUnitFieldParking(data.getUnitFieldParking());
        AppController.getInstance().userData.setUnitFieldStore(data.getUnitFieldStore());
        AppController.getInstance().userData.setOptionLandlordTenant(data.getOptionLandlordTenant());
        AppController.getInstance().userData.setPaymentLimit(data.getPaymentLimit());
        AppController.getInstance().userData.setUnitRelationTypeId(data.getUnitRelationTypeId());
        AppController.getInstance().userData.setAdmin(false);
        AppController.getInstance().userData.setPlanId(data.getPlanId());
        unitNo = data.getUnitNo();
        // The unit's claims are stored before residentApp is requested at the end of this method.
        dbManager.insertClaims(data.getClaims());
        AppController.getInstance().userData.setDefaultReportDate(data.getDefaultReportDateTime());
        AppController.getInstance().userData.setBankAccountStatus(data.getBankAccountStatus());
        AppController.getInstance().userData.setBlockCount(data.getBlockCount());
        AppController.getInstance().userData.setCashCount(data.getCashCount());
        // The report range runs from the building's default report date up to today.
        AppController.getInstance().userData.setDateFrom(data.getDefaultReportDateTime());
        AppController.getInstance().userData.setDateTo(new PersianDate().toDate());
        AppController.getInstance().userData.setManagerUserId(data.getManagerUserId());
        DataHelper.bindInfoToAppController(data);
        // The Info is tagged with the current apartment id before it is written to the database.
        data.setGuid(AppController.getInstance().userData.getAptId());
        dbManager.insertInfo(data);
        // Both dates are read back from the strings just stored and turned into PersianDate values
        // for the presenter calls.
        dateFrom = PersianDateHelper.convertStrintDateToPersianDate(AppController.getInstance().userData.getDateFrom());
        dateTo = PersianDateHelper.convertStrintDateToPersianDate(AppController.getInstance().userData.getDateTo());

        List<BadgeViewModel> badgeViewModels = dbManager.getApartmentsBadge(AppController.getInstance().userData.getAptId());
        // Every count starts at zero, and entity names that match none of the cases below are
        // ignored.
        NotificationBadge badge = new NotificationBadge(0, 0, 0, 0, 0, 0, 0);
        // Each matching row overwrites its count rather than adding to it. ApmVote and ApmVoteUnit
        // both write the vote count, so the later row wins: ApmVote 2 followed by ApmVoteUnit 3
        // leaves 3.
        for (BadgeViewModel dto : badgeViewModels) {
            if (dto.getEntityName().equals(Enums.BadgeTypeEnum.Receipt.getValue()))
                badge.setReceiptCount(dto.getCount());
            else if (dto.getEntityName().equals(Enums.BadgeTypeEnum.News.getValue()))
                badge.setNewsCount(dto.getCount());
            else if (dto.getEntityName().equals(Enums.BadgeTypeEnum.ApmVote.getValue()))
                badge.setVoteCount(dto.getCount());
            else if (dto.getEntityName().equals(Enums.BadgeTypeEnum.ApmVoteUnit.getValue()))
                badge.setVoteCount(dto.getCount());
            else if (dto.getEntityName().equals(Enums.BadgeTypeEnum.UserMessage.getValue()))
                badge.setChatMessageCount(dto.getCount());
            else if (dto.getEntityName().equals(Enums.BadgeTypeEnum.ApmCommonManagement.getValue()))
                badge.setCommonManagement(dto.getCount());
        }
        AppController.getInstance().userData.setNotificationBadge(badge);

        Glide.with(context).load(data.getProfileImageName()).placeholder(R.drawable.pic_building).into(binding.circleImageView);
        // isUpdateMode is false here, so the callbacks build new cards instead of updating
        // existing ones.
        presenter.residentApp(PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom), PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo), cashId, false);
    }
    @Override
    public void getCashesSuccess(List<Cash> cashes) {
        // The spinner is hidden once the cash list arrives.
        binding.progressBar.setVisibility(View.GONE);
        cashList.clear();
        cashList.addAll(cashes);
    }

    @Override
    public void getCashBillanSuccess(CashBillan data, boolean isUpdateMode) {

        // The billan card exists only for users with the RInvoice claim.
        if (AccessUtils.access(Enums.Claim.RInvoice)) {
            // A refresh posts the new data over the bus to the existing card instead of adding a
            // second frame.
            if (isUpdateMode) {
                MessageEvent.DashboardViewToChildren m = new MessageEvent.DashboardViewToChildren(data, Enums.DashboardChild.Billan);
                GlobalBus.getBus().post(m);
            } else {
                // On the first load the card is added only when there is data with at least one
                // cost.
                if (data != null) {
                    if (!data.getCosts().isEmpty()) {
                        // The frame carries the fixed id that the fragment is added into, and it
                        // joins the layout right after the fragment is added.
                        FrameLayout frameLayout = new FrameLayout(this);
                        frameLayout.setId(R.id.residentDashboardBillan);
                        DashboardBillanView billanView = new DashboardBillanView(data, this);
                        FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), billanView, R.id.residentDashboardBillan, false, false);
                        binding.linearLayout.addView(frameLayout);
                    }
                }
            }
        }
    }

    @Override
    public void getVoteListSuccess(Vote info) {
        if (info != null) {
            // The card takes a list, so the single vote is wrapped in one.
            List<Vote> votes = new ArrayList<>();
            votes.add(info);

            FrameLayout frameLayout = new FrameLayout(this);
            frameLayout.setId(R.id.residentDashboardVote);
            DashboardVoteView dashboardVoteView = new DashboardVoteView(votes, this);
            FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), dashboardVoteView, R.id.residentDashboardVote, false, false);
            binding.linearLayout.addView(frameLayout);

        }
    }

    @Override
    public void getNewsSuccess(NewsList news) {
        if (news != null) {
            // As with the vote card, the single news item is wrapped in a list for the card.
            List<NewsList> newsLists = new ArrayList<>();
            newsLists.add(news);
            FrameLayout frameLayout = new FrameLayout(this);
            frameLayout.setId(R.id.residentDashboardNews);
            DashboardNewsView dashboardNewsView = new DashboardNewsView(newsLists, this);
            FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), dashboardNewsView, R.id.residentDashboardNews, false, false);
            binding.linearLayout.addView(frameLayout);
        }
    }

    @Override
    public void getBankAccountSuccess(BankAccountGet card) {
        creditCard = card;
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setId(R.id.residentDashboardChat);
        DashboardButtonsView dashboardNewsView = new DashboardButtonsView(this);
        FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), dashboardNewsView, R.id.residentDashboardChat, false, false);
        try {
            // Index 0 puts the buttons card at the top of the stack; if that call throws, the card
            // is added at index 2 instead.
            binding.linearLayout.addView(frameLayout, 0);
        } catch (Exception exception) {
            binding.linearLayout.addView(frameLayout, 2);
        }
    }

    @Override
    public void getCashAmountStateSuccess(UnitStatus unitStatus) {

    }

    @Override
    public void unitStatusSuccess(UnitStatus data) {

    }

    @Override
    public void debitAmountSuccess(BalanceSummary data) {
        balanceSummary = data;
        // Good-dealer mode turns on when either award is positive. With a resident award of 0 and
        // a landlord award of 500 the sum is 500, so it is enabled with (0, 500), resident first.
        if (data.getLandLordGoodDealerAward() + data.getResidentGoodDealerAward() > 0)
            binding.payView.setGoodDealerMode(data.getResidentGoodDealerAward(), data.getLandLordGoodDealerAward());
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setId(R.id.residentDashboardUnitStatus);
        // The unit status card is always added. The statistics card below is added only for users
        // with at least one of the three claims.
        DashboardUnitStatusView dashboardUnitStatusView = new DashboardUnitStatusView();
        FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), dashboardUnitStatusView, R.id.residentDashboardUnitStatus, false, false);
        binding.linearLayout.addView(frameLayout);

        if (AccessUtils.access(Enums.Claim.CashRemain)
                || AccessUtils.access(Enums.Claim.RBill)
                || AccessUtils.access(Enums.Claim.RInvoice)) {
            FrameLayout frameStatisticsLayout = new FrameLayout(this);
            frameStatisticsLayout.setId(R.id.residentDashboardStatistics);
            DashboardStatisticsView dashboardStatisticsView = new DashboardStatisticsView(this);
            FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), dashboardStatisticsView, R.id.residentDashboardStatistics, false, false);
            binding.linearLayout.addView(frameStatisticsLayout);
        }
        try {
            // Scrolls back to the top 200 ms later, after the frames just added have had a chance
            // to be laid out. Any exception from posting is ignored.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.nestedScrollView.scrollTo(0, 0);
                }
            }, 200);
        } catch (Exception ignore) {
        }
    }

    @Subscribe
    public void getMessage(MessageEvent.FundChildsToParent param) {
    }

    @Override
    public <E> void onAdapterItemSelect(Enum selectedType, E selectedObject, View view) {

        // Billan and invoice-transfer selections reload the data with isUpdateMode set to true, so
        // the billan data goes to the existing card over the bus.
        if (selectedType == Enums.DashboardChild.Billan || selectedType == Enums.DashboardChild.InvoiceIncomeTransferCycle) {
            presenter.residentApp(PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom), PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo), cashId, true);
        } else if (selectedType == Enums.DashboardChild.UnitBalance) {
            // Unit balance selection needs no action here
        } else if (selectedType == Enums.DashboardChild.News) {
            context.startActivity(new Intent(context, ResidentNewsView.class));
        } else if (selectedType == Enums.DashboardChild.Vote) {
            context.startActivity(new Intent(context, ResidentPollView.class));
        } else if (selectedType == Enums.DashboardChild.Chat) {
            context.startActivity(new Intent(context, ResidentConversationView.class));
        }
    }

    @Override
    public void pay() {
        // Does nothing until the Info, the bank account and the balance summary have all arrived.
        if (info != null && creditCard != null && balanceSummary != null) {
            long tenant = 0, landlord = 0;

            // With option 0 the whole total debit goes to the tenant and the landlord owes
            // nothing. A total of -200 becomes 0, while 1500 stays 1500.
            if (AppController.getInstance().userData.getOptionLandlordTenant() == 0) {
                if (balanceSummary.getTotalDebit() < 0)
                    tenant = 0;
                else
                    tenant = balanceSummary.getTotalDebit();
                landlord = 0;
            } else {
                // Otherwise the two debits are taken as they are, and negative values are clamped
                // to 0 when the ReceiptPayDAO is built.
                tenant = balanceSummary.getTenantDebit();
                landlord = balanceSummary.getLandlordDebit();
            }
            FragmentManager fm = getSupportFragmentManager();
            // The fully qualified name is needed because the imported PayView component has the
            // same simple name. ReceiptPayDAO takes landlord first: a tenant debit of -300 and a
            // landlord debit of 800 give (800, 0).
            com.obrinix.ui.fragments.ResidentPayment.PayView residentPayDialogView = new com.obrinix.ui.fragments.ResidentPayment.PayView(creditCard, new ReceiptPayDAO(landlord < 0 ? 0 : landlord, tenant < 0 ? 0 : tenant), tenantLandLord, info.getBankAccountStatus(), balanceSummary);
            // The dialog fragment is placed in R.id.frame_layout rather than in the card list.
            FragmentUtil.addFragmentToActivity(fm, residentPayDialogView, R.id.frame_layout, false, true);
        }
    }

    @Override
    public void payAnnounce() {
        // The receipt screen gets a cashId of -1 and the unit number from the Info.
        startActivity(new Intent(context, SaveReceipt2View.class)
                .putExtra("cashId", -1)
                .putExtra("unitNo", unitNo));
    }

    @Override
    public void history() {
        // The receipt badge is cleared before the history screen opens.
        presenter.removeBadge(Enums.BadgeTypeEnum.Receipt.getValue());
        startActivity(new Intent(context, ResidentReceiptHistoryView.class));
    }

    private void showContactGuide() {
        // The guide points at the profile image, whose menu holds the phone book entry. It is
        // dismissed by a tap anywhere, and its listener does nothing.
        new GuideView.Builder(context)
                .setTitle("دفترچه تلفن ساختمان")
                .setContentText("با انتخاب منو و رفتن به بخش دفترچه تلفن ساختمان، به تلفن و اطلاعات افراد  فنی مشغول در ساختمان دسترسی خواهید داشت. \uD83D\uDE09")
                .setGravity(Gravity.auto)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(v -> {

                })
                .setTargetView(binding.circleImageView)
                .setContentTextSize(12)
                .setTitleTextSize(14)
                .build()
                .show(Constants.GuideResidentDashboardViewContact);
    }

}
