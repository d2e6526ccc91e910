/*
 * Shows a conversation's title, letter avatar and participant list, and lets an admin edit the
 * conversation, add members and remove participants. Every change goes out as an EventBus request:
 * get conversation, create participant or delete participant. The screen reloads by posting a new
 * GetConversation request whenever a participant response arrives or it resumes after the update
 * screen. ResponseGetConversation is the only handler that fills the UI and the participants list.
 * The edit and add controls need both the isAdmin intent extra and the global user admin flag,
 * while deletions check only the extra.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ChatProfile;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerProfileBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.ConversationGet;
import com.obrinix.modelDAO.CreateParticipantDAO;
import com.obrinix.service.MessengerService;
import com.obrinix.ui.activities.ManagerPanel.Group.ProfileUpdate.ManagerProfileUpdateView;
import com.obrinix.ui.general.Adapter.ParticipantsAdapter;
import com.obrinix.ui.general.BSF.AddMembersBSF;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.ui.general.DF.ImageViewDF;
import com.obrinix.ui.general.PopupWindow.MenuWindow;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.utils.Bus.MessengerEvents;
import com.obrinix.utils.ColorGenerator;
import com.obrinix.utils.TextDrawable;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ManagerProfileView extends ActivityMaster<ActivityManagerProfileBinding, ManagerProfilePresenter>
        implements IManagerProfile.View, IBaseAdapter {

    /**
     * Conversation id from the intent; every bus request on this screen is keyed by it.
     */
    private String conversationId;
    /**
     * Participants of the last loaded conversation. The list is refilled on each reload and is
     * also passed to AddMembersBSF.
     */
    private final List<ConversationGet.ValueDTO.ParticipantsDTO> list = new ArrayList<>();
    /**
     * Admin flag from the intent. On its own it gates delete actions, while the edit and add
     * buttons also need the global user admin flag.
     */
    private boolean isAdmin;
    /**
     * Set when the update screen opens, so that onResume reloads the conversation once on return.
     */
    private boolean isUpdateMode = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            conversationId = bundle.getString("conversationId", "");
            isAdmin = bundle.getBoolean("isAdmin", false);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_manager_profile);
        // Extras are read before initialData, which needs conversationId for its first request.
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    public void onClick(android.view.View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.profileImg:
                ImageViewDF imageViewDF = new ImageViewDF(context, String.format("https://dservice.bookshop.example/api/ImageGallery/GetImage/%s.jpg", "paste"));
                imageViewDF.show(getSupportFragmentManager(), imageViewDF.getTag());
                break;
            case R.id.fab:
                // The flag is set before leaving, so the onResume after returning triggers a fresh
                // GetConversation.
                isUpdateMode = true;
                startActivity(new Intent(context, ManagerProfileUpdateView.class).putExtra("conversationId", conversationId));
                break;
            case R.id.addPersonBtn:
                AddMembersBSF addMembersBSF = new AddMembersBSF(context, list, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum enums, E model, android.view.View v) {
                        // The sheet returns the chosen contacts as participant DTOs; an empty
                        // selection sends nothing.
                        List<CreateParticipantDAO.ParticipantsDTO> selectedContact = (List<CreateParticipantDAO.ParticipantsDTO>) model;
                        if (selectedContact.isEmpty())
                            return;

                        // The participant list reloads when ResponseCreateParticipant arrives.
                        GlobalBus.getBus().post(new MessengerEvents.InvokeCreateParticipant(MessengerService.ConversationHub.CreateParticipant.toString(), new CreateParticipantDAO(conversationId, selectedContact)));
                    }
                });
                addMembersBSF.show(getSupportFragmentManager(), addMembersBSF.getTag());
                break;
        }
    }

    @Override
    public void initialData(boolean isRefresh) {
        super.initialData(isRefresh);
        presenter = new ManagerProfilePresenter(this);
        GlobalBus.getBus().register(this);
        binding.back.back.setOnClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.addPersonBtn.setOnClickListener(this);
        // Initial load; the progress bar stays visible until a successful ResponseGetConversation
        // arrives.
        GlobalBus.getBus().post(new MessengerEvents.InvokeGetConversation(MessengerService.ConversationHub.GetConversation.toString(), conversationId));


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload the conversation after returning from the update screen
        if (isUpdateMode) {
            // The flag is reset first, so later resumes, for example after a dialog or another
            // app, do not reload again.
            isUpdateMode = false;
            GlobalBus.getBus().post(new MessengerEvents.InvokeGetConversation(MessengerService.ConversationHub.GetConversation.toString(), conversationId));
        }
    }

    @Subscribe
    public void getMessage(MessengerEvents.ResponseGetConversation responseGetConversation) {
        // A failed response or a null value is dropped and leaves the screen unchanged, including
        // the progress bar on the first load.
        if (!responseGetConversation.getConversationGet().isSucceeded() || responseGetConversation.getConversationGet().getValue() == null)
            return;

        // EventBus delivers on the posting thread by default, so the view updates are moved to the
        // UI thread.
        runOnUiThread(() -> {
            binding.progressBar.setVisibility(android.view.View.GONE);

            if (responseGetConversation.getConversationGet().getValue().getConversationType().equals(Enums.ConversationType.Group.getValue())) {
                // Both the intent extra and the global user data must mark the user as admin, and
                // only for group conversations.
                if (isAdmin && AppController.getInstance().userData.isAdmin()) {
                    binding.fab.setVisibility(android.view.View.VISIBLE);
                    binding.addPersonBtn.setVisibility(android.view.View.VISIBLE);
                }
            }

            ColorGenerator generator = ColorGenerator.MATERIAL;
            // Round letter avatar: the text comes from Utility.getFirstLetterWord on the title,
            // and the color from ColorGenerator.MATERIAL keyed on the same title.
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .useFont(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                    .fontSize((int) context.getResources().getDimension(R.dimen.smallFontSize))
                    .textColor(ContextCompat.getColor(context, R.color.whiteEver))
                    .bold().toUpperCase().endConfig()
                    .buildRound(Utility.getFirstLetterWord(responseGetConversation.getConversationGet().getValue().getTitle()), generator.getColorByCharacter(responseGetConversation.getConversationGet().getValue().getTitle()));

            binding.catAvatar.setImageDrawable(drawable);


            // The list is replaced, not merged, so removed participants disappear. A new layout
            // manager and adapter are set on every reload.
            list.clear();
            list.addAll(responseGetConversation.getConversationGet().getValue().getParticipants());
            binding.catTitle.setText(responseGetConversation.getConversationGet().getValue().getTitle());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(new ParticipantsAdapter(context, list, false, this));
            // The empty view shows when the conversation has no participants.
            binding.emptyView.setVisibility(list.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);


        });


    }

    @Subscribe
    public void getMessage(MessengerEvents.ResponseCreateParticipant responseCreateParticipant) {
        // Any create-participant response triggers a full reload, since its content is not checked
        // here.
        GlobalBus.getBus().post(new MessengerEvents.InvokeGetConversation(MessengerService.ConversationHub.GetConversation.toString(), conversationId));

    }

    @Subscribe
    public void getMessage(MessengerEvents.ResponseDeleteParticipant responseDeleteParticipant) {
        // Any delete-participant response likewise triggers a full reload.
        GlobalBus.getBus().post(new MessengerEvents.InvokeGetConversation(MessengerService.ConversationHub.GetConversation.toString(), conversationId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initialData.
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum enums, E model, android.view.View v) {
        // Only participant models are handled; other model types are ignored.
        if (model instanceof ConversationGet.ValueDTO.ParticipantsDTO) {
            ConversationGet.ValueDTO.ParticipantsDTO item = (ConversationGet.ValueDTO.ParticipantsDTO) model;
            // Delete and Toggle both need isAdmin. Toggle opens a one-entry popup, and choosing
            // the entry with id 1 leads to the same deleteAction. Any other action, or any action
            // by a non-admin user, shows an error toast.
            if (enums == Enums.Actions.Delete && isAdmin) {
                deleteAction(item);
            } else if (enums == Enums.Actions.Toggle && isAdmin) {
                List<BaseModel> menuList = new ArrayList<>();
                menuList.add(new BaseModel(1, "حذف", ContextCompat.getDrawable(context, R.drawable.ic_delete_forever_black_24dp)));

                new MenuWindow(true, false, menuList, this, v, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum enums, E model, android.view.View v) {
                        BaseModel menu = (BaseModel) model;
                        if (menu.getId() == 1) {
                            deleteAction(item);
                        }
                    }
                });
            } else {
                Toasts.makeTextError(context, "دسترسی حذف برای سازنده گفتگو فعال می باشد");
            }
        }
    }

    private void deleteAction(ConversationGet.ValueDTO.ParticipantsDTO item) {
        // A participant flagged as admin cannot be removed; a toast refuses the request.
        if (item.isAdmin()) {
            Toasts.makeTextError(context, "شما سازنده گفتگو می باشید و امکان حذف شما وجود ندارد");
        } else {
            // DeleteAlertDF reports the user's answer as a Boolean model. Only true posts the
            // delete request, and ResponseDeleteParticipant then reloads the list.
            new DeleteAlertDF(getSupportFragmentManager(), context, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum enums, E model, android.view.View v) {
                    if ((Boolean) model) {
                        GlobalBus.getBus().post(new MessengerEvents.InvokeDeleteParticipant(MessengerService.ConversationHub.DeleteParticipant.toString(), conversationId, item.getUserId()));
                    }
                }
            });
        }
    }

}
