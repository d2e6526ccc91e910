/*
 * Collects static helpers that turn apartment, database and asset data into app state and screen
 * choices. Apartment Info is looked up in the user's apartment list and then copied field by field
 * into the userData held by the AppController singleton. Badge counts are read from the local
 * database for one apartment and gathered into a new NotificationBadge. A separate call then
 * copies those counts onto the badge object that userData already holds. Other helpers map a
 * service id to an icon, map an entity name and panel type to a launch Intent, build a fixed list
 * of plate letters, and parse a bundled change-log asset with Gson.
 */
package com.obrinix.utils.Data;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.Apartment;
import com.obrinix.model.BaseModel;
import com.obrinix.model.ChangeLog;
import com.obrinix.model.Info;
import com.obrinix.model.NotificationBadge;
import com.obrinix.modelDAO.BadgeViewModel;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class DataHelper {
    // Get Drawable By Id
    public static Drawable getDrawableById(Context ctx, int serviceId) {
        // Ids 1 to 39 each pick one icon, and some ids share an icon: 4 and 37 both give ic_pipe,
        // and 15 and 32 both give ic_worker. Adding a new id means adding a case here, or it gets
        // the default icon.
        switch (serviceId) {
            case 1:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_electricity);
            case 2:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_elevator);
            case 3:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_clean);
            case 4:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_pipe);
            case 5:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_cooler);
            case 6:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_chiller);
            case 7:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_engine);
            case 8:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_water_heater);
            case 9:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_trucks_moving);
            case 10:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_design);
            case 11:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_cabinet);
            case 12:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_wash);
            case 13:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_carwash);
            case 14:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_gardening);
            case 15:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_worker);
            case 16:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_paint_roller);
            case 17:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_trowel);
            case 18:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_tiles);
            case 19:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_welder);
            case 20:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_water_proofing);
            case 21:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_floor_clean);
            case 22:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_fence);
            case 23:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_wallpaper);
            case 24:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_mesh);
            case 25:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_window_frame);
            case 26:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_broken);
            case 27:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_roof);
            case 28:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_key);
            case 29:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_swimming_pool);
            case 30:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_fire_extinguisher);
            case 31:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_door);
            case 32:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_worker);
            case 33:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_antenna);
            case 34:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_managers);
            case 35:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_motor_bike);
            case 36:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_refrigerator);
            case 37:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_pipe);
            case 38:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_cctv);
            case 39:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_heating);
            // Any id outside 1 to 39, including 0 or a negative value, falls through to the
            // launcher mipmap. Callers therefore always get an icon back and never need to check
            // for an unknown id first.
            default:
                return ContextCompat.getDrawable(ctx, R.mipmap.ic_launcher);
        }
    }

    // Bind Info To AppController
    public static void bindInfoToAppController(Info info) {
        // Each setter overwrites the value left by the previously bound apartment, and nothing is
        // cleared first. If info is null, the first getter throws before any setter runs, so
        // userData is left unchanged.
        AppController.getInstance().userData.setAptName(info.getName());
        AppController.getInstance().userData.setUnitFieldFloor(info.getUnitFieldFloor());
        AppController.getInstance().userData.setUnitFieldParking(info.getUnitFieldParking());
        AppController.getInstance().userData.setUnitFieldStore(info.getUnitFieldStore());
        AppController.getInstance().userData.setOptionLandlordTenant(info.getOptionLandlordTenant());
        AppController.getInstance().userData.setPaymentLimit(info.getPaymentLimit());
        AppController.getInstance().userData.setUnitRelationTypeId(info.getUnitRelationTypeId());
        AppController.getInstance().userData.setBankAccountStatus(info.getBankAccountStatus());
        AppController.getInstance().userData.setPurchased(info.getPurchased());
        AppController.getInstance().userData.setDefaultReportDate(info.getDefaultReportDateTime());
        AppController.getInstance().userData.setUnitDynamicRate(info.getUnitDynamicRateName());
        AppController.getInstance().userData.setCreditRemDay(info.getCreditRemDay());
        AppController.getInstance().userData.setExpireDate(info.getExpireDate());
        AppController.getInstance().userData.setBlockCount(info.getBlockCount());
        AppController.getInstance().userData.setCashCount(info.getCashCount());
        AppController.getInstance().userData.setProfileImage(info.getProfileImageName());
        AppController.getInstance().userData.setUserViewType(info.getResidentViewType());
        // Installs the badge object from Info. updateApartmentBadgeData later writes counts into
        // the object userData returns here instead of replacing it.
        AppController.getInstance().userData.setNotificationBadge(info.getNotificationBadgeSeparatedCount());
        AppController.getInstance().userData.setProgressPercent(info.getProgressPercent());
        AppController.getInstance().userData.setShowIncome(info.isShowIncome());
        AppController.getInstance().userData.setShowPayback(info.isShowPayback());
        AppController.getInstance().userData.setShowSettlingPanel(info.isShowSettlingPanel());
        AppController.getInstance().userData.setDefaultChargeSet(info.isDefaultChargeSet());
        AppController.getInstance().userData.setLatitude(info.getLatitude());
        AppController.getInstance().userData.setLongitude(info.getLongitude());
        AppController.getInstance().userData.setCashByLandlordTenant(info.isCashByLandlordTenant());
        // panelType sets the three role flags through three separate comparisons. For example,
        // panelType 2 gives admin false, resident true and guard false. Any value outside 1 to 3
        // leaves all three flags false.
        AppController.getInstance().userData.setAdmin(info.getPanelType() == 1);
        AppController.getInstance().userData.setResident(info.getPanelType() == 2);
        AppController.getInstance().userData.setGuard(info.getPanelType() == 3);
        AppController.getInstance().userData.setHasSMSLoginLink(info.isHasSMSLoginLink());
        AppController.getInstance().userData.setBillPaymentServiceMode(info.getBillPaymentServiceMode());
        AppController.getInstance().userData.setPlanId(info.getPlanId());
        AppController.getInstance().userData.setTrial(info.getTrial());
        AppController.getInstance().userData.setManagerUserId(info.getManagerUserId());
    }

    // Get Info From Apartment Id
    public static Info getInfoFromApartmentId(String apartmentId, List<Apartment> userApartments) {
        // The loop never breaks, so if two apartments share an id, the last one's Info is
        // returned. If there is no match or the list is empty, the result is null. A null
        // apartmentId matches nothing, but an apartment whose own id is null throws.
        Info info = null;
        for (Apartment item : userApartments) {
            if (item.getId().equals(apartmentId)){
                info = item.getInfo();
            }
        }
        return info;
    }

    // Get Intent From Entity Model
    public static Intent getIntentFromEntityModel(String entity, Info selectedInfo, Context ctx) {
        // Only panelType 1 reaches the entity checks. Every other panel type, including 3, opens
        // the resident dashboard with the whole Info attached under "Info". In that branch entity
        // is never read, so it may be null there.
        if(selectedInfo.getPanelType() != 1) {
            return new Intent(ctx, ResidentDashboardView.class).putExtra("Info" , selectedInfo);
        }else {
            // Matching uses equals, so it is case-sensitive and entity must be non-null here. Each
            // name picks one of three manager screens. It also passes a resolved string, not a
            // resource id, as "currentPosition", so the text follows the context's current
            // resources.
            if (entity.equals("News")) {
                return new Intent(ctx, ManagerGroupView.class).putExtra("currentPosition" , ctx.getString(R.string.panel_news));
            }else if (entity.equals("Message")) {
                return new Intent(ctx, ManagerGroupView.class).putExtra("currentPosition" , ctx.getString(R.string.Conversation));
            }else if (entity.equals("ApmVote")) {
                return new Intent(ctx, ManagerGroupView.class).putExtra("currentPosition" , ctx.getString(R.string.panel_poll));
            }else if (entity.equals("Receipt")) {
                return new Intent(ctx, ManagerPaymentView.class).putExtra("currentPosition" , ctx.getString(R.string.reciepts));
            }else if (entity.equals("PayBack")) {
                return new Intent(ctx, ManagerPaymentView.class).putExtra("currentPosition" , ctx.getString(R.string.payments));
            }else if (entity.equals("Bill")) {
                return new Intent(ctx, ManagerPaymentView.class).putExtra("currentPosition" , ctx.getString(R.string.groupDebt));
            }else if (entity.equals("Income")) {
                return new Intent(ctx, ManagerFundView.class).putExtra("currentPosition" , ctx.getString(R.string.income));
            }else if (entity.equals("Transfer")) {
                return new Intent(ctx, ManagerFundView.class).putExtra("currentPosition" , ctx.getString(R.string.transfer));
            }else if (entity.equals("Invoice")) {
                return new Intent(ctx, ManagerFundView.class).putExtra("currentPosition" , ctx.getString(R.string.invoice));
            }else{
                // Any other name, for example "news" in lower case, returns null. Callers must
                // check the result before starting an activity.
                return null;
            }
        }
    }

    // Get Last Badge Information
    public static NotificationBadge getLastBadgeInformation(String apartmentId, Context context) {
        // This query is keyed by the given apartment id.
        List<BadgeViewModel> data = new DbManager(context).getApartmentsBadge(apartmentId);
        // All counts start at 0. Any count that no database row matches is returned as 0.
        NotificationBadge model = new NotificationBadge(0,0,0,0,0,0,0);
        // Each row is matched by entity name, and a row that matches no branch is skipped. If two
        // rows carry the same name, the later row overwrites the earlier count.
        for (BadgeViewModel item : data) {
            // Update Receipt Count
            if (item.getEntityName().equals(Enums.BadgeTypeEnum.Receipt.getValue())) {
                model.setReceiptCount(item.getCount());
            }
            // Update Payback Count
            else if (item.getEntityName().equals(Enums.BadgeTypeEnum.PayBack.getValue())){
                model.setPayBack(item.getCount());
                // Update NewsCount Count
            }else if (item.getEntityName().equals(Enums.BadgeTypeEnum.News.getValue())){
                model.setNewsCount(item.getCount());
                // Update Vote Count
            }else if (item.getEntityName().equals(Enums.BadgeTypeEnum.ApmVote.getValue())){
                model.setVoteCount(item.getCount());
                // Update VoteUnit Count
            }else if (item.getEntityName().equals(Enums.BadgeTypeEnum.ApmVoteUnit.getValue())){
                // ApmVote and ApmVoteUnit both write the vote count, so it ends as the count of
                // whichever of these rows comes later, not their sum. For example, rows ApmVote=3
                // then ApmVoteUnit=1 leave voteCount at 1.
                model.setVoteCount(item.getCount());
            }else if (item.getEntityName().equals(Enums.BadgeTypeEnum.UserMessage.getValue())){
                model.setChatMessageCount(item.getCount());
            }else if (item.getEntityName().equals("Bill")){
                model.setBillCount(item.getCount());
            }else if (item.getEntityName().equals("Income")){
                model.setIncomeCount(item.getCount());
            }else if (item.getEntityName().equals("Invoice")){
                model.setInvoiceCount(item.getCount());
            }
        }
        // The model is new on every call and is not stored anywhere. Passing it to
        // updateApartmentBadgeData is what makes the counts visible through userData.
        return model;
    }

    // Update Apartment Badge Data
    public static void updateApartmentBadgeData(NotificationBadge lastBadgeInformation) {
        // Writes into the badge object userData already holds rather than installing a new one, so
        // that object must be non-null. bindInfoToAppController is what places it there. Only the
        // eight counts below are copied.
        AppController.getInstance().userData.getNotificationBadge().setNewsCount(lastBadgeInformation.getNewsCount());
        AppController.getInstance().userData.getNotificationBadge().setVoteCount(lastBadgeInformation.getVoteCount());
        AppController.getInstance().userData.getNotificationBadge().setChatMessageCount(lastBadgeInformation.getChatMessageCount());
        AppController.getInstance().userData.getNotificationBadge().setBillCount(lastBadgeInformation.getBillCount());
        AppController.getInstance().userData.getNotificationBadge().setReceiptCount(lastBadgeInformation.getReceiptCount());
        AppController.getInstance().userData.getNotificationBadge().setPayBack(lastBadgeInformation.getPayBack());
        AppController.getInstance().userData.getNotificationBadge().setIncomeCount(lastBadgeInformation.getIncomeCount());
        AppController.getInstance().userData.getNotificationBadge().setInvoiceCount(lastBadgeInformation.getInvoiceCount());
    }

    // Get Plaque Words
    public static List<BaseModel> getPlaqueWords() {
        // A new list is built on every call, so a caller can change it without affecting later
        // calls. Ids run from 1 to 27 in insertion order, and each entry pairs a display label
        // with a short symbol.
        List<BaseModel> list = new ArrayList<>();
        list.add(new BaseModel(1, "الف", "ا"));
        list.add(new BaseModel(2, "ب", "ب"));
        list.add(new BaseModel(3, "پ", "پ"));
        list.add(new BaseModel(4, "ت", "ت"));
        list.add(new BaseModel(5, "ث", "ث"));
        list.add(new BaseModel(6, "ج", "ج"));
        list.add(new BaseModel(7, "د", "د"));
        list.add(new BaseModel(8, "ز", "ز"));
        list.add(new BaseModel(9, "س", "س"));
        list.add(new BaseModel(10, "ش", "ش"));
        list.add(new BaseModel(11, "ص", "ص"));
        list.add(new BaseModel(12, "ط", "ط"));
        list.add(new BaseModel(13, "ع", "ع"));
        list.add(new BaseModel(14, "ف", "ف"));
        list.add(new BaseModel(15, "ق", "ق"));
        list.add(new BaseModel(16, "ک", "ک"));
        list.add(new BaseModel(17, "گ", "گ"));
        list.add(new BaseModel(18, "ل", "ل"));
        list.add(new BaseModel(19, "م", "م"));
        list.add(new BaseModel(20, "ن", "ن"));
        list.add(new BaseModel(21, "و", "و"));
        list.add(new BaseModel(22, "ه", "ه"));
        list.add(new BaseModel(23, "ی", "ی"));
        // Entries 24 and 25 carry a word as the label and "*" or "#" as the symbol. Entries 26 and
        // 27 use Latin letters for both fields.
        list.add(new BaseModel(24, "معلولین", "*"));
        list.add(new BaseModel(25, "تشریفات", "#"));
        list.add(new BaseModel(26, "D", "D"));
        list.add(new BaseModel(27, "S", "S"));
        return list;
    }

    // Check Update History
    public static List<ChangeLog> checkUpdateHistory(Context context) {
        // Reads the bundled asset named changeLog as a single string for Gson to parse.
        String data = Utility.loadJSONFromAsset(context, "changeLog");
        // The anonymous TypeToken subclass keeps the List<ChangeLog> element type past erasure, so
        // Gson builds ChangeLog objects rather than generic maps. Gson returns null when the text
        // is null or empty and throws JsonSyntaxException for malformed JSON, so callers must
        // handle both outcomes.
        return new Gson().fromJson(data, new TypeToken<List<ChangeLog>>(){}.getType());
    }
}
