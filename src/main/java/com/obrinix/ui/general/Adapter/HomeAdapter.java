/*
 * Turns one list of Apartment records into a mixed home screen of cards, where each record's type
 * field picks a card layout. getItemViewType and onBindViewHolder apply the same rule: a record's
 * type value is used directly, except that an Apartment-type record with panel type 3 is shown
 * with the guard layout. onCreateViewHolder inflates the layout for that view type, and a matching
 * bind method fills it from the record. Each holder forwards its clicks to the shared IBaseAdapter
 * callback with a HomeAdapterEnum action, while the support view opens SupportView directly. The
 * list is shared by reference, and enterNameCardDismiss removes entries from it in place.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.AmountTextView;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Apartment;
import com.obrinix.ui.activities.Public.Support.SupportView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.TimeAgo;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes. getItemViewType returns them, onCreateViewHolder switches on them, and
     * onBindViewHolder compares them against Apartment.getType(), so all three places must use the
     * same values and each value must stay distinct.
     */
    public static final int Apartment = 0;
    public static final int Bill = 1;
    public static final int AboutUs = 2;
    public static final int Exit = 3;
    public static final int Help_Guide = 4;
    public static final int Add_Apartment = 5;
    public static final int Bulletin = 6;
    public static final int EnterName = 7;
    public static final int Guard = 8;


    /**
     * Used to load images with Glide, to resolve strings and colours, and to start SupportView
     * from the help card.
     */
    private final Context context;
    /**
     * Receives every card action that is not handled inside the adapter itself, as an enum value
     * plus an optional data object and the clicked view.
     */
    private final IBaseAdapter iBaseAdapter;

    /**
     * Stored as given, without a copy, so removals made by enterNameCardDismiss also change the
     * caller's list. Positions in it are adapter positions.
     */
    private final List<Apartment> list;

    /**
     * Action codes passed to onAdapterItemSelect. There are more of these than view types because
     * one card can raise different actions: the apartment card raises admin or resident, and the
     * add card raises add or map.
     */
    public enum HomeAdapterEnum {
        APARTMENT_ADMIN, APARTMENT_RESIDENT, APARTMENT_Guard, BILL, ABOUT_US, EXIT, HELP_GUIDE, ADD_APARTMENT, MAP_APARTMENT, BULLETIN, Enter_Name
    }


    public HomeAdapter(List<Apartment> list, Context context, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }


    /**
     * Inflates the layout for the view type and wraps it in the matching holder. Only the nine
     * constants produce a holder, and getItemViewType never returns any other value because an
     * unknown type falls back to AboutUs. The holder class created here must match the cast in the
     * bind method that onBindViewHolder later picks.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v1;
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case Apartment:
                v1 = inflater.inflate(R.layout.model_home_apartment, parent, false);
                viewHolder = new ApartmentViewHolder(v1);
                break;
            case Bill:
                v1 = inflater.inflate(R.layout.model_home_bill, parent, false);
                viewHolder = new BillViewHolder(v1);
                break;
            case AboutUs:
                v1 = inflater.inflate(R.layout.model_home_about_us, parent, false);
                viewHolder = new AboutUsViewHolder(v1);
                break;
            case Exit:
                v1 = inflater.inflate(R.layout.model_home_exit, parent, false);
                viewHolder = new ExitViewHolder(v1);
                break;
            case Help_Guide:
                v1 = inflater.inflate(R.layout.model_home_help_guide, parent, false);
                viewHolder = new HelpGuideViewHolder(v1);
                break;
            case Add_Apartment:
                v1 = inflater.inflate(R.layout.model_home_add_apartment, parent, false);
                viewHolder = new AddApartmentViewHolder(v1);
                break;
            case Bulletin:
                v1 = inflater.inflate(R.layout.model_home_bulletin, parent, false);
                viewHolder = new BulletinViewHolder(v1);
                break;
            case EnterName:
                v1 = inflater.inflate(R.layout.model_home_enter_name, parent, false);
                viewHolder = new EnterNameViewHolder(v1);
                break;
            case Guard:
                v1 = inflater.inflate(R.layout.model_home_guard, parent, false);
                viewHolder = new GuardViewHolder(v1);
                break;


        }
        return viewHolder;
    }


    /**
     * Repeats the decision made in getItemViewType so that each bind method's cast matches the
     * holder created for this position. A record whose type matches no constant is given the
     * about-us layout by getItemViewType but is not bound here. If you change one of these
     * methods, change the other as well.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Apartment apartment = list.get(position);
        if (apartment.getType() == Apartment) {
            // An Apartment-type record with panel type 3 is bound as a guard card, matching
            // getItemViewType, which returns Guard for it.
            if (apartment.getInfo().getPanelType() == 3) {
                onBindViewHolderGuard(holder, apartment);
            } else {
                onBindViewHolderApartment(holder, apartment);
            }
        } else if (apartment.getType() == Bill) {
            onBindViewHolderBill(holder, apartment);
        } else if (apartment.getType() == AboutUs) {
            onBindViewHolderAboutUs(holder, apartment);
        } else if (apartment.getType() == Exit) {
            onBindViewHolderExit(holder, apartment);
        } else if (apartment.getType() == Help_Guide) {
            onBindViewHolderHelpGuide(holder, apartment);
        } else if (apartment.getType() == Add_Apartment) {
            onBindViewHolderAddApartment(holder, apartment);
        } else if (apartment.getType() == Bulletin) {
            onBindViewHolderBulletin(holder, apartment);
        } else if (apartment.getType() == EnterName) {
            onBindViewHolderEnterName(holder, apartment);
        } else if (apartment.getType() == Guard) {
            onBindViewHolderGuard(holder, apartment);
        }
    }

    /**
     * The bill, about-us, exit, add-apartment and enter-name cards only cast the holder here.
     * Their layouts show fixed content, and their clicks send no per-row data.
     */
    private void onBindViewHolderBill(RecyclerView.ViewHolder holder, Apartment apartment) {
        BillViewHolder apartmentViewHolder = (BillViewHolder) holder;
    }

    private void onBindViewHolderAboutUs(RecyclerView.ViewHolder holder, Apartment apartment) {
        AboutUsViewHolder apartmentViewHolder = (AboutUsViewHolder) holder;
    }

    private void onBindViewHolderExit(RecyclerView.ViewHolder holder, Apartment apartment) {
        ExitViewHolder apartmentViewHolder = (ExitViewHolder) holder;
    }

    /**
     * The badge appears only for a count of 1 or more; for example, 3 shows "3". A count of 0 or
     * less hides the badge and clears its text, so a recycled holder never keeps an old count.
     */
    private void onBindViewHolderHelpGuide(RecyclerView.ViewHolder holder, Apartment apartment) {
        HelpGuideViewHolder apartmentViewHolder = (HelpGuideViewHolder) holder;
        if (apartment.getBadgeCount() >= 1) {
            apartmentViewHolder.badgeView.setVisibility(View.VISIBLE);
            apartmentViewHolder.badgeTv.setText(String.valueOf(apartment.getBadgeCount()));
        } else {
            apartmentViewHolder.badgeView.setVisibility(View.GONE);
            apartmentViewHolder.badgeTv.setText("");
        }
    }

    private void onBindViewHolderAddApartment(RecyclerView.ViewHolder holder, Apartment apartment) {
        AddApartmentViewHolder apartmentViewHolder = (AddApartmentViewHolder) holder;
    }

    private void onBindViewHolderEnterName(RecyclerView.ViewHolder holder, Apartment apartment) {
        EnterNameViewHolder apartmentViewHolder = (EnterNameViewHolder) holder;
    }

    /**
     * The bulletin text comes from the info's full-name field, and the LinkMovementMethod makes
     * any links in it clickable. The date line is the expire date-time formatted by
     * TimeAgo.ConvertWithPattern.
     */
    private void onBindViewHolderBulletin(RecyclerView.ViewHolder holder, Apartment apartment) {
        BulletinViewHolder bulletinViewHolder = (BulletinViewHolder) holder;
        bulletinViewHolder.textView.setText(apartment.getInfo().getFullName());
        bulletinViewHolder.textView.setMovementMethod(LinkMovementMethod.getInstance());
        bulletinViewHolder.dateTv.setText(TimeAgo.ConvertWithPattern(apartment.getInfo().getExpireDateTime()));

        // The text is bound before this point, so if building the image request throws, the
        // exception is swallowed and the row still shows its text, with the image view left as it
        // was.
        try {
            // The image URL is the bulletin base path held in AppController's checkUpdate joined
            // with the image name. DiskCacheStrategy.ALL caches both the original data and the
            // decoded result.
            Glide.with(context).load(AppController.getInstance().checkUpdate.getPathBulletin() + apartment.getInfo().getProfileImageName())
                    .placeholder(R.drawable.pic_building).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide continue with its own failure handling,
                            // so the placeholder stays on screen.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Clears the placeholder and switches to CENTER_CROP before Glide sets
                            // the loaded drawable. Returning false lets Glide still deliver the
                            // resource into the view.
                            bulletinViewHolder.imageView.setImageResource(0);
                            bulletinViewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL).into(bulletinViewHolder.imageView);
        } catch (Exception ignored) {

        }

    }

    /**
     * Shows the guard's name and image. Unlike the bulletin card, the image name is used as the
     * whole load model with no base path in front. The image is downsampled to at most 720 by 720,
     * and only the original fetched data is cached on disk.
     */
    private void onBindViewHolderGuard(RecyclerView.ViewHolder holder, Apartment apartment) {
        GuardViewHolder guardViewHolder = (GuardViewHolder) holder;
        guardViewHolder.nameTv.setText(apartment.getInfo().getFullName());
        try {
            Glide.with(context).load(apartment.getInfo().getProfileImageName()).override(720, 720)
                    .placeholder(R.drawable.pic_building).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            guardViewHolder.buildingImg.setImageResource(0);
                            guardViewHolder.buildingImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.DATA).into(guardViewHolder.buildingImg);
        } catch (Exception ignored) {

        }
    }

    /**
     * Binds the image, the name, the unit plaque and the two amount lines. The panel type then
     * decides the role colour, which lines are visible and the label wording. Because holders are
     * recycled, every branch sets the visibility of the same three views.
     */
    private void onBindViewHolderApartment(RecyclerView.ViewHolder holder, Apartment apartment) {
        ApartmentViewHolder apartmentViewHolder = (ApartmentViewHolder) holder;
        try {
            Glide.with(context).load(apartment.getInfo().getProfileImageName()).override(720, 720)
                    .placeholder(R.drawable.pic_building).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            apartmentViewHolder.buildingImg.setImageResource(0);
                            apartmentViewHolder.buildingImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.DATA).into(apartmentViewHolder.buildingImg);
        } catch (Exception ignored) {

        }
        apartmentViewHolder.nameTv.setText(apartment.getInfo().getFullName());
        apartmentViewHolder.unitNameTv.setText(apartment.getInfo().getUnitPlaque());
        // Builds a line such as "<subscription balance> 12 <day>" from two string resources and
        // the remaining credit days.
        apartmentViewHolder.creditRemDayTv.setText(String.format("%s %d %s", context.getString(R.string.subscription_balance), apartment.getInfo().getCreditRemDay(), context.getString(R.string.day)));
        // The sign picks the label and only the magnitude is printed, grouped by the default
        // locale. For example, -1500000 gives the cash-deficit label with "1,500,000", and 0
        // counts as a balance. The currency comes from the user data in AppController.
        apartmentViewHolder.fundRemainTv.set(apartment.getInfo().getTotalCashAmount() >= 0 ? context.getString(R.string.cash_balance) : context.getString(R.string.cash_deficit),
                String.format("%,d", Math.abs(apartment.getInfo().getTotalCashAmount())), AppController.getInstance().userData.getCurrency());
        // Sets CENTER_CROP again on every bind, because the image listener and the recycled holder
        // may leave a different scale type on the view.
        apartmentViewHolder.buildingImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        apartmentViewHolder.roleTv.setText(apartment.getInfo().getRoleTitle());
        // Panel type 1 uses the highlight role colour, shows the fund balance, hides the unit name
        // and labels the unit total as units debt or units credit. Every other panel type hides
        // the fund line, shows the unit plaque and uses the plain debit or credit labels. The
        // credit-days line is hidden in every branch.
        if (apartment.getInfo().getPanelType() == 1) {
            apartmentViewHolder.roleTv.setTextColor(ContextCompat.getColor(context, R.color.midnightgreen_3));
            apartmentViewHolder.fundRemainTv.setVisibility(View.VISIBLE);
            apartmentViewHolder.creditRemDayTv.setVisibility(View.GONE);
            apartmentViewHolder.unitNameTv.setVisibility(View.GONE);
            // A value of 0 or more is labelled as debt and a negative value as credit, with the
            // absolute value printed. For example, -250000 gives units credit "250,000".
            apartmentViewHolder.unitsCreditTv.set(apartment.getInfo().getTotalUnitDebitAmount() >= 0 ? context.getString(R.string.units_debt) : context.getString(R.string.units_credit),
                    String.format("%,d", Math.abs(apartment.getInfo().getTotalUnitDebitAmount())), AppController.getInstance().userData.getCurrency());
        } else if (apartment.getInfo().getPanelType() == 2) {
            apartmentViewHolder.roleTv.setTextColor(ContextCompat.getColor(context, R.color.manatee));
            apartmentViewHolder.fundRemainTv.setVisibility(View.GONE);
            apartmentViewHolder.creditRemDayTv.setVisibility(View.GONE);
            apartmentViewHolder.unitNameTv.setVisibility(View.VISIBLE);
            apartmentViewHolder.unitsCreditTv.set(apartment.getInfo().getTotalUnitDebitAmount() >= 0 ? context.getString(R.string.debit) : context.getString(R.string.credit),
                    String.format("%,d", Math.abs(apartment.getInfo().getTotalUnitDebitAmount())), AppController.getInstance().userData.getCurrency());
        } else if (apartment.getInfo().getPanelType() == 3) {
            apartmentViewHolder.roleTv.setTextColor(ContextCompat.getColor(context, R.color.manatee));
            apartmentViewHolder.fundRemainTv.setVisibility(View.GONE);
            apartmentViewHolder.creditRemDayTv.setVisibility(View.GONE);
            apartmentViewHolder.unitNameTv.setVisibility(View.VISIBLE);
            apartmentViewHolder.unitsCreditTv.set(apartment.getInfo().getTotalUnitDebitAmount() >= 0 ? context.getString(R.string.debit) : context.getString(R.string.credit),
                    String.format("%,d", Math.abs(apartment.getInfo().getTotalUnitDebitAmount())), AppController.getInstance().userData.getCurrency());
        } else {
            apartmentViewHolder.roleTv.setTextColor(ContextCompat.getColor(context, R.color.manatee));
            apartmentViewHolder.fundRemainTv.setVisibility(View.GONE);
            apartmentViewHolder.creditRemDayTv.setVisibility(View.GONE);
            apartmentViewHolder.unitNameTv.setVisibility(View.VISIBLE);
            apartmentViewHolder.unitsCreditTv.set(apartment.getInfo().getTotalUnitDebitAmount() >= 0 ? context.getString(R.string.debit) : context.getString(R.string.credit),
                    String.format("%,d", Math.abs(apartment.getInfo().getTotalUnitDebitAmount())), AppController.getInstance().userData.getCurrency());
        }

        // Uses the notification count from the info object, not the record's own badge count, with
        // the same rule as the help badge: 1 or more shows the number, anything else hides the
        // badge and clears its text.
        if (apartment.getInfo().getNotificationBadgeCount() >= 1) {
            apartmentViewHolder.badgeView.setVisibility(View.VISIBLE);
            apartmentViewHolder.badgeTv.setText(String.valueOf(apartment.getInfo().getNotificationBadgeCount()));
        } else {
            apartmentViewHolder.badgeView.setVisibility(View.GONE);
            apartmentViewHolder.badgeTv.setText("");
        }
    }

    /**
     * Uses the record's type as the view type, except that an Apartment-type record with panel
     * type 3 becomes Guard. A type that matches no constant falls back to the about-us layout.
     */
    @Override
    public int getItemViewType(int position) {
        Apartment apartment = list.get(position);
        if (apartment.getType() == Apartment) {
            if (apartment.getInfo().getPanelType() == 3) {
                return Guard;
            } else {
                return Apartment;
            }
        } else if (list.get(position).getType() == Bill) {
            return Bill;
        } else if (list.get(position).getType() == AboutUs) {
            return AboutUs;
        } else if (list.get(position).getType() == Exit) {
            return Exit;
        } else if (list.get(position).getType() == Help_Guide) {
            return Help_Guide;
        } else if (list.get(position).getType() == Add_Apartment) {
            return Add_Apartment;
        } else if (list.get(position).getType() == Bulletin) {
            return Bulletin;
        } else if (list.get(position).getType() == EnterName) {
            return EnterName;
        } else if (list.get(position).getType() == Guard) {
            return Guard;
        }
        return AboutUs;
    }

    // The enter-name card is marked by a badge count of -1
    public void enterNameCardDismiss() {
        // Walks the list and removes every record whose badge count is -1, calling
        // notifyItemRemoved at the index each one had, so RecyclerView's positions track each
        // removal in turn. The ii-- step makes the loop check the same index again. For example,
        // with matches at 2 and 3: index 2 is removed, the old index 3 shifts into slot 2, ii goes
        // back to 1, and the next pass checks slot 2 again. An empty list or no match changes
        // nothing.
        int i = -1;
        for (int ii = 0; ii < list.size(); ii++) {
            Apartment apartment = list.get(ii);
            if (apartment.getBadgeCount() == -1) {
                list.remove(ii);
                notifyItemRemoved(ii);
                i = ii;
                ii--;
            }
        }
    }

    /**
     * Counts every record, including non-apartment cards such as bill or exit, since they are all
     * entries in the same list.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up its views once when created, and the whole card root acts as the single click
     * target.
     */
    class ApartmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView roleTv;
        private final ObrinixTextView nameTv;
        private final AmountTextView unitsCreditTv;
        private final ObrinixTextView creditRemDayTv;
        private final AmountTextView fundRemainTv;
        private final ObrinixTextView unitNameTv;
        private final ImageView buildingImg;
        private final View root;
        private final View badgeView;
        private final ObrinixTextView badgeTv;

        public ApartmentViewHolder(@NonNull View itemView) {
            super(itemView);

            roleTv = itemView.findViewById(R.id.roleTv);
            nameTv = itemView.findViewById(R.id.nameTv);
            unitsCreditTv = itemView.findViewById(R.id.unitsCreditTv);
            creditRemDayTv = itemView.findViewById(R.id.creditRemDayTv);
            fundRemainTv = itemView.findViewById(R.id.fundRemainTv);
            unitNameTv = itemView.findViewById(R.id.unitNameTv);
            buildingImg = itemView.findViewById(R.id.buildingImg);
            root = itemView.findViewById(R.id.root);
            badgeView = itemView.findViewById(R.id.badgeView);
            badgeTv = itemView.findViewById(R.id.badgeTv);

            // Sets the initial scale type for the placeholder. Binding and the Glide listener set
            // it again later.
            buildingImg.setScaleType(ImageView.ScaleType.CENTER_CROP);


            root.setOnClickListener(this);

        }

        /**
         * The position is read at click time, so the record clicked is the one currently bound to
         * this holder. Panel type 1 sends APARTMENT_ADMIN and 2 sends APARTMENT_RESIDENT, while
         * any other panel type sends nothing. If the holder has no position (NO_POSITION, -1),
         * list.get throws and the click is dropped by the catch.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.root) {
                try {
                    if (list.get(getBindingAdapterPosition()).getInfo().getPanelType() == 1) {
                        iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.APARTMENT_ADMIN, list.get(getBindingAdapterPosition()), v);
                    } else if (list.get(getBindingAdapterPosition()).getInfo().getPanelType() == 2) {
                        iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.APARTMENT_RESIDENT, list.get(getBindingAdapterPosition()), v);
                    }

                } catch (Exception ignored) {

                }
            }
        }
    }

    /**
     * Sends APARTMENT_Guard together with the bound record when the card root is clicked. The
     * record's position is resolved at click time.
     */
    class GuardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView nameTv;
        private final ImageView buildingImg;

        public GuardViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            buildingImg = itemView.findViewById(R.id.buildingImg);

            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.root) {
                iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.APARTMENT_Guard, list.get(getBindingAdapterPosition()), v);

            }
        }
    }

    /**
     * A click on the card root sends BILL with no data object. The receiver has to work out what
     * to show on its own.
     */
    class BillViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View billView;
        private final View root;

        public BillViewHolder(@NonNull View itemView) {
            super(itemView);
            billView = itemView.findViewById(R.id.billView);

            root = itemView.findViewById(R.id.root);

            root.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.root) {
                iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.BILL, null, v);
            }

        }
    }




    /**
     * A click on the card root sends EXIT with no data object, leaving the exit action to the
     * callback.
     */
    class ExitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View cardView;
        private final View root;

        public ExitViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardView);

            root = itemView.findViewById(R.id.root);

            root.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.root) {
                iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.EXIT, null, v);
            }

        }
    }

    /**
     * Has two click targets. The help view goes through the callback as HELP_GUIDE, and the
     * support view starts SupportView directly using the adapter's context.
     */
    class HelpGuideViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View helpGuideView;
        private final View supportView;
        private final View badgeView;
        private final ObrinixTextView badgeTv;

        public HelpGuideViewHolder(@NonNull View itemView) {
            super(itemView);

            helpGuideView = itemView.findViewById(R.id.helpGuideView);
            supportView = itemView.findViewById(R.id.supportView);
            badgeView = itemView.findViewById(R.id.badgeView);
            badgeTv = itemView.findViewById(R.id.badgeTv);

            supportView.setOnClickListener(this);
            helpGuideView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.helpGuideView) {
                iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.HELP_GUIDE, null, v);
            } else if (id == R.id.supportView) {
                context.startActivity(new Intent(context, SupportView.class));
            }

        }
    }

    /**
     * Has no fields because nothing is bound to it. Each of its two views maps to its own action:
     * ADD_APARTMENT or MAP_APARTMENT, both sent with no data.
     */
    class AddApartmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AddApartmentViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.findViewById(R.id.addApartmentView).setOnClickListener(this);
            itemView.findViewById(R.id.mapApartmentView).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.addApartmentView) {
                iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.ADD_APARTMENT, null, v);
            } else if (id == R.id.mapApartmentView) {
                iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.MAP_APARTMENT, null, v);
            }
        }
    }

    /**
     * A click on the card root sends ABOUT_US with no data object.
     */
    class AboutUsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View cardView;
        private final View root;

        public AboutUsViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardView);

            root = itemView.findViewById(R.id.root);

            root.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.root) {
                iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.ABOUT_US, null, v);
            }
        }
    }

    /**
     * Both the root and the do-not-show-again view are registered for clicks, but onClick only
     * acts on do-not-show-again, so a click on the root does nothing.
     */
    class BulletinViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View doNotShowAgain;
        private final View root;
        private final ImageView imageView;
        private final ObrinixTextView textView;
        private final ObrinixTextView dateTv;

        public BulletinViewHolder(@NonNull View itemView) {
            super(itemView);

            doNotShowAgain = itemView.findViewById(R.id.doNotShowAgain);

            root = itemView.findViewById(R.id.root);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
            dateTv = itemView.findViewById(R.id.dateTv);

            root.setOnClickListener(this);
            doNotShowAgain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.doNotShowAgain) {
                // Before calling back, stores the row's current adapter position in the info's
                // usageTypeId field, so the callback receives the position along with the record.
                Apartment apartment = list.get(getBindingAdapterPosition());
                apartment.getInfo().setUsageTypeId(getBindingAdapterPosition());
                iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.BULLETIN, apartment, v);
            }
        }
    }

    /**
     * A click on the card root forwards Enter_Name to the callback together with a fixed string as
     * the data argument.
     */
    class EnterNameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView titleTv;


        public EnterNameViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);

            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.root) {
                iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.Enter_Name, "displayNameEdt.getText()", v);
            }
        }
    }


}
