/*
 * Shows a bottom sheet with two snapping scroll wheels, one for hours 0 to 23 and one for minutes
 * 0 to 59, each padded with two blank rows at both ends. When a wheel scroll settles and stops,
 * the middle visible row becomes that wheel's focused index; setData can move both wheels and
 * indices to a given time. The select button sends the focused hour and minute rows to the
 * listener and closes the sheet. getTime turns the same focused rows into milliseconds. In
 * duration mode the labels carry a unit suffix, and the lists are only built once the fragment has
 * a context.
 */
package com.obrinix.components.timePicker;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class TimePicker extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Null when built by the no-argument constructor.
     */
    private final TimePickerListener listener;
    private RecyclerView hourRv, minuteRv;
    private TimePickerAdapter hourAdapter, minuteAdapter;
    private final List<BaseModel> hourList = new ArrayList<>();
    private final List<BaseModel> minuteList = new ArrayList<>();
    /**
     * Set only by the three-argument constructor; it adds unit suffixes to labels and postpones
     * list filling.
     */
    private boolean isDurationMode;

    public TimePicker() {
        this(null);
    }

    public TimePicker(TimePickerListener listener) {
        this.listener = listener;
        fillList();
    }

    public TimePicker(TimePickerListener listener, boolean isDurationMode) {
        this.listener = listener;
        this.isDurationMode = isDurationMode;
        // Duration-mode hour labels call getContext(), which returns null before the fragment is
        // attached, so filling is left to onCreateView.
        if (!isDurationMode) {
            fillList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills the lists for duration mode now that a context exists. fillList only appends, so
        // this emptiness check keeps it from running twice and doubling the rows.
        if (hourList.isEmpty()) {
            fillList();
        }
        View view = inflater.inflate(R.layout.bsf_time_picker, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {
        hourRv = view.findViewById(R.id.hourRv);
        hourRv.setLayoutManager(new LinearLayoutManager(getContext()));
        hourAdapter = new TimePickerAdapter(hourList, getContext());
        hourRv.setAdapter(hourAdapter);

        LinearSnapHelper snapHelperStart = new LinearSnapHelper();
        snapHelperStart.attachToRecyclerView(hourRv);

        minuteRv = view.findViewById(R.id.minuteRv);
        minuteRv.setLayoutManager(new LinearLayoutManager(getContext()));
        minuteAdapter = new TimePickerAdapter(minuteList, getContext());
        minuteRv.setAdapter(minuteAdapter);

        LinearSnapHelper snapHelperEnd = new LinearSnapHelper();
        snapHelperEnd.attachToRecyclerView(minuteRv);


        view.findViewById(R.id.selectBtn).setOnClickListener(this);

        // Stops the parent, such as the sheet's drag handling, from taking the gesture. It then
        // passes the event to the list itself and consumes it, so the wheel scrolls.
        minuteRv.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            v.onTouchEvent(event);
            return true;
        });
        hourRv.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            v.onTouchEvent(event);
            return true;
        });

        hourRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the current scroll went through a settling phase. Only a scroll that
            // settled and then went idle updates the focus.
            boolean scrolled;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    scrolled = true;
                } else {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
                        scrolled = false;
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // The midpoint of the first and last visible rows is taken as the centred
                        // row: if rows 3 to 7 are visible, the result is 5, which holds hour id 3
                        // after the two blank rows.
                        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                        focusedHourPosition = (firstVisiblePosition + lastVisiblePosition) / 2;
                    }
                }
            }
        });
        minuteRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrolled;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    scrolled = true;
                } else {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
                        scrolled = false;
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                        focusedMinutePosition = (firstVisiblePosition + lastVisiblePosition) / 2;
                    }
                }
            }
        });
    }

    /**
     * Index 2 is the first real row, 00, just after the two blank rows, so a wheel that was never
     * scrolled reports 00.
     */
    private int focusedHourPosition = 2;
    private int focusedMinutePosition = 2;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.selectBtn) {
            try {
                // Any failure here is only logged, and the sheet then stays open. A sheet the system
                // re-created has no listener, so it only closes.
                if (listener != null)
                    listener.listener(hourList.get(focusedHourPosition), minuteList.get(focusedMinutePosition));
                dismiss();
            } catch (Exception e) {
                Log.d("TAG", "onClick: " + e.getMessage());
            }
        }
    }

    private List<BaseModel> getMinuteList() {
        List<BaseModel> list = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            // Labels are two digits, such as 07. In duration mode a fixed unit suffix is appended,
            // while the id keeps the plain number.
            String number = String.format("%02d", i);
            if (isDurationMode) {
                number += "دقیقه";
            }
            list.add(new BaseModel(i, number));
        }
        return list;
    }

    private List<BaseModel> getHourList() {
        List<BaseModel> list = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            String number = String.format("%02d", i);
            if (isDurationMode) {
                // Reads a string resource, so this call needs an attached fragment.
                number += getContext().getString(R.string.hour);
            }
            list.add(new BaseModel(i, number));
        }
        return list;
    }

    // two empty rows at each end so the first and last values can reach the centre of the wheel
    private void fillList() {
        // Blank rows get ids -1 to -4, outside every real value, so setData's id lookups for hours
        // 0 to 23 and minutes 0 to 59 only match real rows. The hour list ends up with 28 rows and
        // the minute list with 64.
        hourList.add(new BaseModel(-1, ""));
        hourList.add(new BaseModel(-2, ""));
        hourList.addAll(getHourList());
        hourList.add(new BaseModel(-3, ""));
        hourList.add(new BaseModel(-4, ""));

        minuteList.add(new BaseModel(-1, ""));
        minuteList.add(new BaseModel(-2, ""));
        minuteList.addAll(getMinuteList());
        minuteList.add(new BaseModel(-3, ""));
        minuteList.add(new BaseModel(-4, ""));
    }

    /**
     * Delayed by 200 ms so the lists exist and are laid out first. If the views are not there yet,
     * the error is logged and nothing scrolls. The focus indices follow each wheel that scrolls.
     */
    public void setData(final int hour, final int minute) {
        // The no-argument Handler binds to the calling thread's looper, so setData has to be
        // called from a thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    for (int i = 0; i < hourList.size(); i++) {
                        // The focus becomes the matching row's own index; for hour 5 that is index
                        // 7, the row holding id 5.
                        if (hourList.get(i).getId() == hour) {
                            hourRv.getLayoutManager().scrollToPosition(i + 2);
                            focusedHourPosition = i;
                        }
                    }

                    for (int i = 0; i < minuteList.size(); i++) {
                        if (minuteList.get(i).getId() == minute) {
                            minuteRv.getLayoutManager().scrollToPosition(i + 2);
                            focusedMinutePosition = i;
                        }
                    }
                } catch (Exception e) {
                    Log.d("TAG", "setData: " + e.getMessage());
                }
            }
        }, 200);
    }

    public long getTime() {
        BaseModel hourModel = hourList.get(focusedHourPosition);
        BaseModel minuteModel = minuteList.get(focusedMinutePosition);
        // Ids are plain hours and minutes, so the sum is in milliseconds. Focused ids 5 and 30
        // give 5 × 3600000 + 30 × 60000 = 19800000. The zero branches yield the same 0 the
        // multiplication would.
        long hour = hourModel.getId() == 0 ? 0 : hourModel.getId() * 3600000L;
        long minute = minuteModel.getId() == 0 ? 0 : minuteModel.getId() * 60000L;
        return hour + minute;
    }

    public interface TimePickerListener {
        /**
         * Receives the focused hour and minute rows, each carrying its number as the id and its
         * shown label.
         */
        void listener(BaseModel hour, BaseModel minute);
    }
}
