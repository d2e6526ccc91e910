/*
 * Shows an editable list of building blocks, one row per BlocksDTO, each labelled with its 1-based
 * number and holding a field for the block's unit count. The adapter edits the caller's list in
 * place: binding renumbers items, tapping a row flagged for adding appends a new BlocksDTO, and
 * typing writes the parsed count back into the item. Each holder owns one TextWatcher whose target
 * index is refreshed on every bind.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.modelDAO.ApartmentCreateDAO.BlocksDTO;

import java.util.List;

public class CreateBlocksFinalAdapter extends RecyclerView.Adapter<CreateBlocksFinalAdapter.ViewHolder> {

	private final List<BlocksDTO> list;
	private final Context context;

	public CreateBlocksFinalAdapter(List<BlocksDTO> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View packageItemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.model_blocks, parent, false);
		return new ViewHolder(packageItemView,new MyCustomEditTextListener());
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {

		BlocksDTO blocksDTO = list.get(position);

		// Numbers follow list order and are 1-based, so position 0 gets 1, and rows are renumbered
		// as they are rebound after a removal.
		list.get(position).setNo(position + 1);

		holder.blockNameTv.setText(String.format("%s %d",context.getString(R.string.block),position + 1));
		holder.closeBtn.setVisibility(View.GONE);
		// Only rows whose item returns true from isAdd show their root, which is also the tap
		// target that appends a block.
		if (blocksDTO.isAdd())
			holder.root.setVisibility(View.VISIBLE);
		else holder.root.setVisibility(View.GONE);

		holder.closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// the item at position 1 is never removed
				if (position == 1) return;
				list.remove(blocksDTO);
				notifyDataSetChanged();
			}
		});

		holder.root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				BlocksDTO blocksDTO = new BlocksDTO();
				// Appending at the end means only the last index is reported as inserted, and
				// earlier rows keep their numbers.
				list.add(list.size(), blocksDTO);
				notifyItemInserted(list.size() - 1);
			}
		});

		// Must come before setText below: setting the text fires onTextChanged, which has to write
		// into this item, not the one the recycled holder showed before.
		holder.myCustomEditTextListener.updatePosition(holder.getBindingAdapterPosition());

		// A count of 0 or less shows an empty field, which the watcher then stores back as 0.
		if (list.get(holder.getBindingAdapterPosition()).getUnitCount()>0)
			holder.unitCountEdt.setText(list.get(holder.getBindingAdapterPosition()).getUnitCount() + "");
		else
			holder.unitCountEdt.setText("");

	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		private final View root;
		private final ObrinixEditText unitCountEdt;
		private final View closeBtn;
		private final ObrinixTextView blockNameTv;
		private final MyCustomEditTextListener myCustomEditTextListener;

		public ViewHolder(View itemView,MyCustomEditTextListener myCustomEditTextListener) {
			super(itemView);
			root = itemView.findViewById(R.id.root);
			unitCountEdt = itemView.findViewById(R.id.unitCountEdt);
			closeBtn = itemView.findViewById(R.id.closeBtn);
			blockNameTv = itemView.findViewById(R.id.blockNameTv);
			this.myCustomEditTextListener=myCustomEditTextListener;
			unitCountEdt.addTextChangedListener(this.myCustomEditTextListener);
		}

	}

	private class MyCustomEditTextListener implements TextWatcher {
		private int position;
		public void updatePosition(int position) {
			this.position = position;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

			// parseInt throws NumberFormatException on non-digit text or on values outside int
			// range; such text counts as 0, as an empty field does, so the block step refuses it.
			try {
				if (s.length()>0)list.get(position).setUnitCount(Integer.parseInt(s.toString()));
				else list.get(position).setUnitCount(0);
			} catch (NumberFormatException e) {
				list.get(position).setUnitCount(0);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

}
