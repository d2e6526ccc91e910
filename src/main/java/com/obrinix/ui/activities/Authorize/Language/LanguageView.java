package com.obrinix.ui.activities.Authorize.Language;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.BasePresenter;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.databinding.ActivityLanguageBinding;
import com.obrinix.model.Language;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.ui.general.Adapter.LanguageAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Utility;

/**
 * Lists the app's languages. Picking one stores it (the "Language" setting), sets the layout
 * direction (right-to-left for Persian) and restarts the app from the splash screen so every
 * screen is built in the new language. Nothing here talks to the server, so there is no
 * presenter.
 */
public class LanguageView extends ActivityMaster<ActivityLanguageBinding, BasePresenter> implements IBaseAdapter {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_language);
        initialData(false);
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        findViewById(R.id.back).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new LanguageAdapter(Utility.getLanguageList(), this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back) {
            onBackPress();
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum type, E data, View view) {
        String code = ((Language) data).getCode();
        boolean isFa = "fa".equals(code);
        AppController.getInstance().userData.setFa(isFa);
        setLanguage(code, !isFa);
        startActivity(new Intent(this, SplashView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
