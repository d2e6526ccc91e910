/*
 * Lists CheckBoxDialogItem entries as labelled check boxes and reports each toggle to an
 * IBaseAdapter as an Add or Remove event carrying the item. The box state on each bind comes from
 * the item's isCheck value.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.CheckBoxDialogItem;

import java.util.List;

public class CustomDialogCheckBoxAdapter extends RecyclerView.Adapter<CustomDialogCheckBoxAdapter.ViewHolder> {

	private final List<CheckBoxDialogItem> list;
	private final IBaseAdapter iBaseAdapter;

	public CustomDialogCheckBoxAdapter(List<CheckBoxDialogItem> list, IBaseAdapter iBaseAdapter) {
		this.list = list;
		this.iBaseAdapter = iBaseAdapter;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View packageItemView;
		packageItemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.model_custom_dialog_check_box, parent, false);
		return new ViewHolder(packageItemView);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		CheckBoxDialogItem dialogItem = list.get(position);
		CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checked maps to Add and unchecked to Remove; the third argument is always null
				// here.
				if (isChecked)
					iBaseAdapter.onAdapterItemSelect(OnClick.Add, dialogItem, null);
				else
					iBaseAdapter.onAdapterItemSelect(OnClick.Remove, dialogItem, null);
			}
		};
		// The listener is detached while the stored state is applied, otherwise a recycled box
		// switching from its old row's state would fire Add or Remove for an item the user never
		// touched.
		holder.appCompatCheckBox.setOnCheckedChangeListener(null);
		holder.appCompatCheckBox.setChecked(dialogItem.isCheck());
		holder.appCompatCheckBox.setOnCheckedChangeListener(changeListener);
		holder.appCompatCheckBox.setText(dialogItem.getName());

	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * Event kinds passed to onAdapterItemSelect.
	 */
	public enum OnClick {
		Add,
		Remove
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		private final View root;
		private final AppCompatCheckBox appCompatCheckBox;


		public ViewHolder(View itemView) {
			super(itemView);
			root = itemView.findViewById(R.id.root);
			appCompatCheckBox = itemView.findViewById(R.id.checkBox2);

		}

	}
}
