/*
 * Shows the active sessions screen, with the session flagged as current in its own list and every
 * other session in a second list that has a button to end them all. On creation it builds the
 * presenter and both adapters, then asks the presenter for sessions; the sorted result is split by
 * isCurrent into the two backing lists. Tapping a row opens a confirmation sheet that removes that
 * one session, and the terminate-all button opens a dialog that removes every other session. Both
 * removal paths end in removeSessionSuccess, which reloads the whole list.
 */
package com.obrinix.ui.activities.Public.Setting.PrivacyAndSecuritySetting.ActiveSession;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.databinding.ActivityActiveSessionBinding;
import com.obrinix.model.ActiveSession;
import com.obrinix.ui.general.Adapter.ActiveSessionAdapter;
import com.obrinix.ui.general.BSF.TerminateSessionBSF;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.DataProcessor;

import java.util.ArrayList;
import java.util.List;

public class ActiveSessionView extends ActivityMaster<ActivityActiveSessionBinding, ActiveSessionPresenter> implements IActiveSession.View, IBaseAdapter {


    private ActiveSessionAdapter adapter;
    private ActiveSessionAdapter currentSessionAdapter;
    /**
     * Both backing lists are final and are only cleared and refilled, because the adapters keep
     * references to these same objects and notifyDataSetChanged depends on that.
     */
    private final List<ActiveSession.ValueDTO> currentSession = new ArrayList<>();
    private final List<ActiveSession.ValueDTO> list = new ArrayList<>();
    private String currentSessionId = "";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.getExtras();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        onNewIntent(getIntent());
        // The binding must exist before initialData runs, since initialData reads views from it.
        setupBinding(R.layout.activity_active_session);
        initialData(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.terminateAllBtn:
                terminateAllSessions();
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter and both adapters are created here before activeSessions is called, so the
        // response always finds them ready.
        presenter = new ActiveSessionPresenter(this);
        dataProcessor = new DataProcessor(context);
        binding.back.back.setOnClickListener(this);
        binding.terminateAllBtn.setOnClickListener(this);
        binding.recyclerViewCurrent.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ActiveSessionAdapter(list, context, this);
        currentSessionAdapter = new ActiveSessionAdapter(currentSession, context, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerViewCurrent.setAdapter(currentSessionAdapter);

        presenter.activeSessions();
    }


    @Override
    public void activeSessionsSuccess(ActiveSession result) {
        stopLoading();
        currentSession.clear();
        list.clear();
        // The newest-first order from the presenter is kept within each of the two lists.
        for (ActiveSession.ValueDTO session : result.getValue()) {
            if (!session.isCurrent()) {
                list.add(session);
            } else {
                currentSession.add(session);
                currentSessionId = session.getSessionId();
            }
        }
        // With no other sessions, the empty message shows and the terminate-all button and the
        // other-sessions section are hidden, so a bulk removal is only offered when there is
        // something to remove.
        binding.nothingDeviceTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        currentSessionAdapter.notifyDataSetChanged();
        binding.terminateAllBtn.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.otherSessionsView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }


    @Override
    public void removeSessionSuccess() {
        presenter.activeSessions();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum status, E model, View view) {
        // Rows from both adapters land here, with the tapped session as the model.
        ActiveSession.ValueDTO session = (ActiveSession.ValueDTO) model;


        TerminateSessionBSF terminateSessionBSF = new TerminateSessionBSF(session, context, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum status, E model, View view) {
                ActiveSession.ValueDTO session = (ActiveSession.ValueDTO) model;
                // Loading starts only after the user confirms in the sheet; the reload after
                // removal stops it again through activeSessionsSuccess.
                startLoading();
                presenter.removeSession(session.getSessionId());
            }
        });
        terminateSessionBSF.show(getSupportFragmentManager(), terminateSessionBSF.getTag());


    }


    private void terminateAllSessions() {
        new DeleteAlertDF(getSupportFragmentManager(), context, "آیا از حذف تمامی جلسه های دیگر اطمینان دارید؟", new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum status, E model, View view) {
                // Only the other sessions are passed, so the current session is never terminated
                // here. Only a yes (true in model) ends them.
                if ((Boolean) model)
                    presenter.removeAllOtherSession(list);
            }
        });
    }
}
