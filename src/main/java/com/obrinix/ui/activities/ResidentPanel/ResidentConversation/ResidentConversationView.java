/*
 * Shows the resident's conversations screen, which hosts ManagerGroupConversationsView and offers
 * a button to open a direct chat with the manager. Once the presenter returns the portal, a
 * spinner is filled with the apartments of panel type 1 so the user can switch which apartment's
 * info is bound to AppController. Choosing a spinner entry after the first selection looks the
 * apartment up by full name in the stored portal.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentConversation;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.databinding.ActivityResidentConversationBinding;
import com.obrinix.model.Apartment;
import com.obrinix.model.Portal;
import com.obrinix.ui.activities.ManagerPanel.Group.Chat.ManagerChatView;
import com.obrinix.ui.fragments.ManagerGroupConversations.ManagerGroupConversationsView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.FragmentUtil;

import java.util.ArrayList;
import java.util.List;

public class ResidentConversationView extends ActivityMaster<ActivityResidentConversationBinding, ResidentConversationPresenter> implements IResidentConversation.View, AdapterView.OnItemSelectedListener {

	/**
	 * Holds the last portal from apartmentListResponse. onItemSelected searches it, so it is null
	 * until the first response arrives.
	 */
	private Portal portal;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStatusBarColor(R.color.primaryColor);
		setupBinding(R.layout.activity_resident_conversation);
		initialData(false);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.back: {
				onBackPress();
				break;
			}
			case R.id.startManagerChatBtn: {
				// Opens ManagerChatView as a one-to-one first chat, passing the manager's user id
				// as the conversation id and an empty image URL.
				startActivity(new Intent(context, ManagerChatView.class)
						.putExtra("UserID", AppController.getInstance().userData.getMyUserId())
						.putExtra("UserName", "\u0645\u062f\u06cc\u0631 \u0633\u0627\u062e\u062a\u0645\u0627\u0646")
						.putExtra("imageUrl", "")
						.putExtra("isGroupChat", false)
						.putExtra("isFirstChatMode", true)
						.putExtra("conversationId", AppController.getInstance().userData.getManagerUserId()));
				break;
			}
		}
	}

	@Override
	@SuppressWarnings({"unchecked", "ConstantConditions"})
	public void initialData(boolean isSwipeToRefresh) {
		super.initialData(isSwipeToRefresh);
		presenter = new ResidentConversationPresenter(this);
		binding.back.back.setOnClickListener(this);
		binding.startManagerChatBtn.setOnClickListener(this);
		// The manager chat button is hidden when no manager user id is stored.
		binding.startManagerChatBtn.setVisibility(AppController.getInstance().userData.getManagerUserId().isEmpty() ? View.GONE : View.VISIBLE);
		FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), new ManagerGroupConversationsView(), R.id.frame_layout, true, false);
		presenter.apartmentList();

		//clear all shown notifications
		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		manager.cancelAll();
	}

	@Override
	public void apartmentListResponse(Portal portal) {
		this.portal = portal;
		List<String> apartmentNames = new ArrayList<>();
		// Set once any apartment has panel type 1; the spinner stays hidden when none do.
		boolean isManager = false;
		for (Apartment apartment : portal.getApartmentList()) {
			if (apartment.getInfo().getPanelType() == 1) {
				apartmentNames.add(apartment.getInfo().getFullName());
				isManager = true;
			}
		}
		if (isManager) {
			binding.spinner.setVisibility(View.VISIBLE);
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, R.layout.cashes_spinner_item_contact, apartmentNames);
			dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
			binding.spinner.setAdapter(dataAdapter);
			binding.spinner.setOnItemSelectedListener(this);
		}
	}

	/**
	 * Counts onItemSelected calls. The Spinner reports its initial selection once an adapter is
	 * set, so the first call is ignored and only later choices rebind apartment info.
	 */
	private int check = 0;

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		check++;
		if (check > 1) {
			String apartmentName = parent.getItemAtPosition(position).toString();
			for (Apartment apartment : portal.getApartmentList()) {
				if (apartment.getInfo().getPanelType() == 1) {
					// Matching is by full name, so if two panel-type-1 apartments share a name,
					// each is bound in turn and the last one in the list wins.
					if (apartment.getInfo().getFullName().equals(apartmentName)) {
						DataHelper.bindInfoToAppController(apartment.getInfo());
					}
				}
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
