package com.obrinix.components.timePicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.databinding.ModelTimePickerBinding;
import com.obrinix.model.BaseModel;

import java.util.List;

/**
 * Rows of an hour or minute wheel: one model_time_picker row per item, showing its name. The
 * blank placeholder items at both ends let the first and last values reach the middle row.
 */
public class TimePickerAdapter extends RecyclerView.Adapter<TimePickerAdapter.ViewHolder> {

    private final List<BaseModel> list;
    private final Context context;

    public TimePickerAdapter(List<BaseModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ModelTimePickerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.titleTv.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ModelTimePickerBinding binding;

        public ViewHolder(@NonNull ModelTimePickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
