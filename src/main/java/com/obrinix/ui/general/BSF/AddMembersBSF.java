/*
 * Lets the user pick contacts to add to a conversation. Binding the views starts a contact-list
 * request; onSuccess drops contacts who are already participants, fills contactList and attaches a
 * checkbox adapter. That adapter reports row taps back through onAdapterItemSelect, which flips
 * the contact's selected flag. On the save click the selected user ids are gathered and handed to
 * the caller's IBaseAdapter, or an error toast asks for at least one. onStart stretches the sheet
 * and sets its peek height to the laid-out content height.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ProgressBarButton;
import com.obrinix.model.Contact;
import com.obrinix.model.ConversationGet;
import com.obrinix.ui.general.Adapter.ContactsCheckboxAdapter;
import com.obrinix.utils.Toasts;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class AddMembersBSF extends BottomSheetDialogFragment implements View.OnClickListener, View.OnLongClickListener, IRetrofitObject<List<Contact>>, IBaseAdapter {


    private RecyclerView membersRv;
    /**
     * Current participants; a contact whose user id matches one of these is left out of the
     * picker.
     */
    private final List<ConversationGet.ValueDTO.ParticipantsDTO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Adapter row positions index straight into this list, which onSuccess clears and refills
     * before it attaches a new adapter.
     */
    private final List<Contact> contactList = new ArrayList<>();
    private View bottomSheet;
    private View progressBar;

    public AddMembersBSF(Context context, List<ConversationGet.ValueDTO.ParticipantsDTO> participantList, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = participantList;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bsf_add_members, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {
        view.findViewById(R.id.joinGroupViaLinkView).setOnClickListener(this);
        ProgressBarButton sendBtn = view.findViewById(R.id.sendBtn);
        sendBtn.getButton().setOnClickListener(this);
        membersRv = view.findViewById(R.id.membersRv);
        progressBar = view.findViewById(R.id.progressBar);
        // The request starts only once the views are bound, so the callbacks below can use
        // progressBar and membersRv.
        RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://service.example/").MessengerContactList(), this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.saveBtn:
                // Only ticked contacts add their ids, and the caller receives user ids rather than
                // contacts.
                List<Long> idList = new ArrayList<>();
                for (Contact contact : contactList) {
                    if (contact.isSelected()) {
                        idList.add(contact.getUserId());
                    }
                }
                if (idList.isEmpty()){
                    Toasts.makeTextError(context,context.getString(R.string.pleaseSelectOneItemLeast));
                }else {
                    iBaseAdapter.onAdapterItemSelect(null, idList, view);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            bottomSheet = getDialog().findViewById(R.id.bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();

        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }

    /**
     * Does nothing, so the progress bar stays visible in this case.
     */
    @Override
    public void onUnAuthorize() {

    }

    @Override
    public void networkError() {
        // Hides the spinner without any message, unlike onFailure.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String message) {
        progressBar.setVisibility(View.GONE);
        Toasts.makeTextError(getContext(), message);
    }

    @Override
    public void onSuccess(Response<List<Contact>> response) {
        progressBar.setVisibility(View.GONE);
        if (response.body() != null) {
            // Cleared first so a repeated response does not add duplicates.
            contactList.clear();
            // keep only contacts that are not already participants
            Observable
                    .fromIterable(response.body())
                    .observeOn(Schedulers.computation())
                    .filter(new Predicate<Contact>() {
                        @Override
                        public boolean test(Contact contact) throws Throwable {
                            // Each contact is compared with every participant by userId as text.
                            // The cost grows with contacts times participants.
                            boolean isValid = true;
                            for (ConversationGet.ValueDTO.ParticipantsDTO participantsDTO : list) {
                                // The contact id becomes text to match the participant id by
                                // equals; for example, contact 42 becomes "42" and is dropped when
                                // a participant has "42".
                                if (String.valueOf(contact.getUserId()).equals(participantsDTO.getUserId())) isValid = false;
                            }
                            return isValid;
                        }
                    })
                    .doOnNext(contactList::add)
                    .toList()
                    .subscribe(contacts -> membersRv.post(() -> {
                        // observeOn moves the filtering and the adds to contactList onto a
                        // computation thread, so the adapter is set through membersRv.post on the
                        // main thread once every contact is in.
                        membersRv.setLayoutManager(new LinearLayoutManager(context));
                        membersRv.setAdapter(new ContactsCheckboxAdapter(context, contactList, true, AddMembersBSF.this));
                    }));
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        // Row taps arrive as an Integer position; any other model is ignored.
        if (!(model instanceof Contact) && model instanceof Integer) {
            Integer position = (Integer) model;

            if (membersRv.getAdapter() != null) {
                // Flips the flag on the shared contact and redraws only that row; save later reads
                // these flags from contactList.
                contactList.get(position).setSelected(!contactList.get(position).isSelected());
                membersRv.getAdapter().notifyItemChanged(position);
            }
        }
    }
}
