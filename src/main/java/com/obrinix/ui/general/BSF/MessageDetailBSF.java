/*
 * Shows a read-only detail sheet for one chat message: its text, its creation time converted by
 * the date helper, an edited marker, a viewer count with an eye icon, and the list of viewers.
 * Viewers arrive as plain strings and are wrapped into participant models so ParticipantsAdapter
 * can list them. This fragment is passed as that adapter's callback but ignores selections. The
 * only action is the back button, which dismisses the sheet. onStart makes the sheet full height
 * and sets its peek height after layout.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.ConversationGet;
import com.obrinix.model.MessageGetSignalR;
import com.obrinix.ui.general.Adapter.ParticipantsAdapter;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailBSF extends BottomSheetDialogFragment implements View.OnClickListener, View.OnLongClickListener, IBaseAdapter {

    private View bottomSheet;

    /**
     * Supplied once through the constructor; every value on the sheet is read from it in
     * initializeObjects.
     */
    private final MessageGetSignalR.ValueDTO message;
    private final Context context;

    public MessageDetailBSF(Context context, MessageGetSignalR.ValueDTO message) {
        this.context = context;
        this.message = message;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bsf_message_detail, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {
        TextView bodyTv = view.findViewById(R.id.bodyTv);
        TextView emptyTv = view.findViewById(R.id.emptyTv);
        TextView timeTv = view.findViewById(R.id.timeTv);
        TextView editedTv = view.findViewById(R.id.editedTv);
        TextView countTv = view.findViewById(R.id.countTv);
        ImageView statusImg = view.findViewById(R.id.statusImg);
        RecyclerView membersRv = view.findViewById(R.id.membersRv);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);


        view.findViewById(R.id.back).setOnClickListener(this);

        bodyTv.setText(message.getContent());
        // The creation value is first converted to a date object, and that object is then turned
        // into display text.
        timeTv.setText(PersianDateHelper.convertPersianDateToString(PersianDateHelper.convertDateTimeOffsetToPersianDate(message.getCreationDateTime())));
        // Counts as edited only when the editor id is both non-null and non-empty.
        editedTv.setVisibility(message.getEditorId() != null && !message.getEditorId().isEmpty() ? View.VISIBLE : View.GONE);

        countTv.setVisibility(View.VISIBLE);
        // getViewers is dereferenced here and below without a null check, so it must return a
        // list, possibly empty. The count is that list's size, so an unseen message shows 0.
        countTv.setText(String.valueOf(message.getViewers().size()));
        statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_eye));


        // This applies the editor check to editedTv, so the sheet ends with it shown only for
        // edited messages.
        editedTv.setVisibility(message.getEditorId() != null && !message.getEditorId().isEmpty() ? View.VISIBLE : View.GONE);
        // Viewers come with the message and nothing is loaded here, so the progress bar is hidden
        // straight away.
        progressBar.setVisibility(View.GONE);

        // The empty label shows only when the viewers list has no entries.
        emptyTv.setVisibility(!message.getViewers().isEmpty() ? View.GONE : View.VISIBLE);

        membersRv.setLayoutManager(new LinearLayoutManager(context));
        membersRv.setAdapter(new ParticipantsAdapter(context, convertViewersToParticipants(message.getViewers()), true, this));


    }


    /**
     * Each viewer string fills both of the first two constructor arguments, with false as the
     * third. Input order is kept and duplicates give duplicate rows: ["a","b"] yields models built
     * as ("a","a",false) and ("b","b",false).
     */
    private List<ConversationGet.ValueDTO.ParticipantsDTO> convertViewersToParticipants(List<String> viewers) {
        List<ConversationGet.ValueDTO.ParticipantsDTO> list = new ArrayList<>();
        for (String s : viewers) {
            list.add(new ConversationGet.ValueDTO.ParticipantsDTO(s, s, false));
        }
        return list;
    }

    /**
     * Item selections from ParticipantsAdapter arrive here and are ignored.
     */
    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {


            case R.id.back:
                dismiss();
                break;

        }
    }

    public void onStart() {

        super.onStart();


        Dialog d = getDialog();

        if (d != null) {

            // MATCH_PARENT makes the sheet fill the screen height.
            bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        }


        View view = getView();


        // Runs after layout so the measured height is known; that height becomes the peek height,
        // and the sheet's parent is made transparent.
        view.post(() -> {

            View parent = (View) view.getParent();

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();

            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();

            behavior.setPeekHeight(view.getMeasuredHeight());

            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);

        });

    }


    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }
}
