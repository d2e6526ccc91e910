/*
 * Shows one contact's details from a ContactInfo passed in the launching intent: name, creation
 * date, average rating, authorization badge, skill chips and rating comments. onCreate reads the
 * extras before binding the layout, and initialData then fills the views. The IsResident flag
 * hides the add-comment button and makes adapter selections do nothing. An Add action from an
 * adapter makes the presenter refetch the contact by id, and contactGetSuccess stores the new
 * ContactInfo and reruns initialData, which rebuilds both lists. An Edit action opens the rating
 * dialog for the chosen comment.
 */
package com.obrinix.ui.activities.ManagerPanel.Contacts.ContactsDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityContactDetailBinding;
import com.obrinix.model.CheckBoxDialogItem;
import com.obrinix.model.ContactInfo;
import com.obrinix.ui.general.Adapter.ChipsAdapter;
import com.obrinix.ui.general.Adapter.CommentAdapter;
import com.obrinix.ui.general.DF.RateContactDF;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.ArrayList;
import java.util.List;

public class ContactsDetailView extends ActivityMaster<ActivityContactDetailBinding, ContactsDetailPresenter> implements IContactsDetail.View, IBaseAdapter {

    private ContactInfo contactInfo;
    private CommentAdapter commentAdapter;
    /**
     * Taken from the IsResident extra and false when that extra is absent; when true,
     * onAdapterItemSelect ignores every action.
     */
    private boolean isResident;

    private ChipsAdapter chipsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // The extras must be read before initialData, which depends on contactInfo and isResident;
        // with no extras they keep their defaults, null and false.
        onNewIntent(getIntent());
        setupBinding(R.layout.activity_contact_detail);
        initialData(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            contactInfo = extras.getParcelable("contactInfo");
            isResident = extras.getBoolean("IsResident");

        }

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.addComment:

                RateContactDF addItemDF = new RateContactDF(contactInfo, context, this);
                addItemDF.show(getSupportFragmentManager(), addItemDF.getTag());

                break;
        }
    }

    @Override
    public void initialData(boolean isGetLang) {
        super.initialData(isGetLang);
        // A new presenter is created on each call, including the rerun that follows a refetch.
        presenter = new ContactsDetailPresenter(this);
        binding.addComment.setVisibility(isResident ? View.GONE : View.VISIBLE);

        // With no contactInfo, no field or list is filled, but the add-comment visibility above is
        // still applied.
        if (contactInfo != null) {
            binding.toolbarTv.setText(contactInfo.getName());
            binding.dateTv.setText(PersianDateHelper.convertDateToString(contactInfo.getCreateDate()));

            binding.ratingBarMain.setRating(contactInfo.getAverageRate());
            if (contactInfo.isAuthorized())
                binding.activateImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success_active));
            // The placeholder is shown only when there are no comment items; getItems() is
            // dereferenced here and again for the adapter below.
            findViewById(R.id.emptyCommentView).setVisibility(contactInfo.getItems().isEmpty() ? View.VISIBLE : View.GONE);
            chipsAdapter = new ChipsAdapter(convertToMode(contactInfo.getSkillNames()), this);
            binding.skillRv.setAdapter(chipsAdapter);
            // Span count 1 with HORIZONTAL orientation gives a single row of chips, and
            // reverseLayout true lays that row out in reverse order.
            binding.skillRv.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, true));


            commentAdapter = new CommentAdapter(context, contactInfo.getItems(), this);
            binding.commentRv.setAdapter(commentAdapter);
            binding.commentRv.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * Wraps each skill name in a CheckBoxDialogItem with a 1-based id in list order and checked
     * set to true; for example, two names get ids 1 and 2, and both are checked.
     */
    private List<CheckBoxDialogItem> convertToMode(List<String> skillNames) {
        List<CheckBoxDialogItem> checkBoxDialogItems = new ArrayList<>();
        int count = 1;
        for (String item : skillNames) {
            checkBoxDialogItems.add(new CheckBoxDialogItem(count, item, true));
            count++;
        }
        return checkBoxDialogItems;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners(findViewById(R.id.back), findViewById(R.id.addComment));
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        if (isResident)
            return;
        // Add reloads the contact from the server by id instead of changing the local copy; the
        // reply arrives in contactGetSuccess.
        if (anEnum == Enums.Actions.Add) {
            presenter.contactGet(contactInfo.getContactId());
        } else if (anEnum == Enums.Actions.Edit) {
            // The model is cast without a check, so Edit events must carry a ContactInfo.ItemsDTO.
            ContactInfo.ItemsDTO item = (ContactInfo.ItemsDTO) model;
            RateContactDF rateItemDF = new RateContactDF(contactInfo, item, context, this);
            rateItemDF.show(getSupportFragmentManager(), rateItemDF.getTag());
        }
    }

    @Override
    public void contactGetSuccess(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
        initialData(false);
    }
}
