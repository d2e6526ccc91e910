/*
 * Fills fixed text views straight from the Reminder in onCreateView, each behind a fixed label,
 * and lists reminder.getReminderItems() in a vertical RecyclerView through
 * CalendarListItemsPreviewAdapter. The fragment passes itself to that adapter as its IBaseAdapter,
 * so row events come back to its own onAdapterItemSelect. onResume only sizes the window, and
 * nothing is sent or returned to a caller.
 */
package com.obrinix.ui.general.DF;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Reminder;
import com.obrinix.ui.general.Adapter.CalendarListItemsPreviewAdapter;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.ScreenUtil;

import java.util.Objects;

/**
 * Read-only preview of a reminder as the server would save it: title, body, repeat type and
 * count, start and end dates, and every date it will remind on.
 */
public class ReminderDetailDF extends DialogFragment implements IBaseAdapter {

    /**
     * Read when the view is built. The texts are set once and are not refreshed if the reminder
     * changes afterwards.
     */
    private final Reminder reminder;

    public ReminderDetailDF(Reminder reminder) {
        this.reminder = reminder;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_df_reminder_detail, container, false);
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background, so the layout's own background decides the dialog's
        // look.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((ObrinixTextView) view.findViewById(R.id.reminderTitleTv)).setText(reminder.getTitle());
        ((ObrinixTextView) view.findViewById(R.id.reminderBodyTv)).setText(reminder.getBody());
        ((ObrinixTextView) view.findViewById(R.id.reminderTypeTv)).setText("نوع یادآوری: " + reminder.getRepeatTypeName());
        ((ObrinixTextView) view.findViewById(R.id.reminderCountTv)).setText("تعداد تکرار: " + reminder.getRepeat());
        ((ObrinixTextView) view.findViewById(R.id.createDateTv)).setText("تاریخ ایجاد: " + PersianDateHelper.convertDateToString(reminder.getCreateDate()));
        ((ObrinixTextView) view.findViewById(R.id.endDateTv)).setText("تاریخ اتمام: " + PersianDateHelper.convertDateToString(reminder.getEndDate()));

        // getContext() is used here because this dialog stores no context of its own.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new CalendarListItemsPreviewAdapter(reminder.getReminderItems(), getContext(), this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        DisplayMetrics metrics = ScreenUtil.getDisplayMetrics(getActivity());
        // Width is 90 percent of the screen and the height wraps its content. Unlike the other
        // dialogs, no rounded shape is applied here.
        params.width = (int) (metrics.widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    /**
     * Implemented only to meet IBaseAdapter for the preview adapter; the type, data and view are
     * all ignored.
     */
    @Override
    public <E> void onAdapterItemSelect(Enum type, E data, View view) {
        // Rows of the preview are not actionable.
    }
}
