/*
 * Keeps the templates and the key tags in two lists that the adapters were given once and that are
 * only cleared and refilled, and handles clicks from both adapters in onAdapterItemSelect by their
 * action. The editing field ties the edit card to one template: Edit sets it, closeEditor clears
 * it, and save does nothing while it is null. Each save or restore starts the loading, which stays
 * on through the reload that manageSuccess sends, until getTemplatesSuccess stops it.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.SmsTemplate;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivitySmsTemplateBinding;
import com.obrinix.model.SMSTemplate;
import com.obrinix.modelDAO.SMSTemplateManageDAO;
import com.obrinix.ui.general.Adapter.SmsTemplateAdapter;
import com.obrinix.ui.general.Adapter.SmsTemplateKeyAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

/**
 * The apartment's SMS templates (GET api/SMSTemplate/GetAll). Edit opens the template's text in
 * the edit card, with the keys it may use (GET api/SMSTemplate/GetAllKeys/{key}) as tags that are
 * inserted at the cursor; save sends the text (POST api/SMSTemplate/Manage). Restore, after a
 * confirmation, sends the template without text so the default one applies again.
 */
public class SmsTemplateView extends ActivityMaster<ActivitySmsTemplateBinding, SmsTemplatePresenter> implements ISmsTemplate.View, IBaseAdapter {

    private final List<SMSTemplate> templates = new ArrayList<>();
    private final List<SMSTemplate> keys = new ArrayList<>();
    private SmsTemplateAdapter templateAdapter;
    private SmsTemplateKeyAdapter keyAdapter;
    /**
     * Template the edit card is open for; null while the card is hidden.
     */
    private SMSTemplate editing;
    private View editView;
    private ObrinixTextView templateTitleTv;
    private ObrinixEditText messageEdt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_sms_template);
        featureInit(Enums.Feature.SmsTemplate);
        initialData(true);
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // Created before any request, since getTemplates at the end of this method uses it.
        presenter = new SmsTemplatePresenter(this);

        editView = findViewById(R.id.editView);
        templateTitleTv = findViewById(R.id.templateTitleTv);
        messageEdt = findViewById(R.id.messageEdt);
        onClickListeners(findViewById(R.id.back), findViewById(R.id.saveBtn), findViewById(R.id.cancelBtn));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        templateAdapter = new SmsTemplateAdapter(templates, context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(templateAdapter);

        RecyclerView keyRv = findViewById(R.id.keyRv);
        keyAdapter = new SmsTemplateKeyAdapter(keys, context, this);
        // One span laid out horizontally gives a single scrolling row of key tags.
        keyRv.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
        keyRv.setAdapter(keyAdapter);

        editView.setVisibility(View.GONE);
        presenter.getTemplates();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.back) {
            onBackPress();
        } else if (id == R.id.cancelBtn) {
            closeEditor();
        } else if (id == R.id.saveBtn && editing != null) {
            // getText may be null, and surrounding spaces are dropped before the empty check, so
            // text made only of spaces counts as empty and is refused before any request.
            String content = messageEdt.getText() == null ? "" : messageEdt.getText().toString().trim();
            if (content.isEmpty()) {
                Toasts.makeTextError(context, getString(R.string.enterSmsTemplate));
                return;
            }
            startLoading();
            presenter.manage(new SMSTemplateManageDAO(editing.getKey(), content));
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum action, E model, View view) {
        SMSTemplate item = (SMSTemplate) model;
        if (action == null) {
            // A key tag: put it where the cursor is.
            Editable text = messageEdt.getText();
            // getSelectionStart gives -1 when the field has no cursor; clamping to 0 and then to
            // the text length keeps the insert index in range, e.g. -1 on "Hi" inserts the tag at
            // index 0.
            int cursor = Math.max(messageEdt.getSelectionStart(), 0);
            if (text != null) text.insert(Math.min(cursor, text.length()), item.getTitle());
        } else if (action == Enums.Actions.Edit) {
            editing = item;
            templateTitleTv.setText(item.getTitle());
            messageEdt.setText(item.getContent());
            // Keys of the previously edited template are cleared at once, so they are not offered
            // as tags for this one while its own keys load.
            keys.clear();
            keyAdapter.notifyDataSetChanged();
            editView.setVisibility(View.VISIBLE);
            presenter.getKeys(item.getKey());
        } else if (action == Enums.Actions.Delete) {
            new DeleteAlertDF(getSupportFragmentManager(), context, getString(R.string.restore) + "؟", new IBaseAdapter() {
                @Override
                public <T> void onAdapterItemSelect(Enum anEnum, T answer, View v) {
                    // The dialog's answer is cast to Boolean; only true sends the restore,
                    // otherwise nothing happens.
                    if ((Boolean) answer) {
                        startLoading();
                        // item is the template clicked in the list, not editing, so restore works
                        // whether or not the edit card is open.
                        presenter.manage(new SMSTemplateManageDAO(item.getKey(), null));
                    }
                }
            });
        }
    }

    private void closeEditor() {
        editing = null;
        editView.setVisibility(View.GONE);
    }

    @Override
    public void getTemplatesSuccess(List<SMSTemplate> templates) {
        stopLoading();
        this.templates.clear();
        this.templates.addAll(templates);
        templateAdapter.notifyDataSetChanged();
        // Uses the received list, which now matches the field, to show the empty view when the
        // server returns no templates.
        findViewById(R.id.emptyView).setVisibility(templates.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getKeysSuccess(List<SMSTemplate> keys) {
        // No stopLoading here: getKeys is sent without startLoading, so the edit card stays usable
        // while keys load.
        this.keys.clear();
        this.keys.addAll(keys);
        keyAdapter.notifyDataSetChanged();
    }

    @Override
    public void manageSuccess() {
        // Closes the editor after a restore too, even when the card was open for another template.
        closeEditor();
        Toasts.makeTextSuccess(context, getString(R.string.Changes_saved_successfully));
        // The reload brings back the stored texts and, through getTemplatesSuccess, ends the
        // loading begun by save or restore.
        presenter.getTemplates();
    }
}
