/*
 * Binds Person entries to rows where the phone number is read-only and the name, SMS switch,
 * relation type and unit can be changed. Every change is written straight into the Person objects
 * of the list passed in. Relation types and block units each feed a spinner whose labels are built
 * once per ViewHolder. A selection is mapped back to an id or unit number by matching the label
 * text. Each holder has one name TextWatcher, pointed at the bound position on every bind before
 * the name text is set.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BlocksUnit;
import com.obrinix.model.Person;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberWithUnitNoAdapter extends RecyclerView.Adapter<PhoneNumberWithUnitNoAdapter.ViewHolder> {

    /**
     * Shared with the caller; edits change its elements in place.
     */
    private final List<Person> list;
    private final List<BaseModel> relationTypes;
    /**
     * Unit choices in unitSpinner order. The labels are unit plaques, and the value stored in the
     * Person is the unit number.
     */
    private final List<BlocksUnit> blocksUnits;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Adapter-wide count of ownerSpinner callbacks, shared by every row. A relation-type selection
     * is applied only once this count passes 1.
     */
    private int check = 0;
    /**
     * Counts unitSpinner callbacks apart from check, so the first unit callback is ignored
     * separately from the first relation-type callback.
     */
    private int checkUnit = 0;

    public PhoneNumberWithUnitNoAdapter(List<Person> list, List<BlocksUnit> units, Context context, IBaseAdapter iBaseAdapter, List<BaseModel> relationTypes) {
        this.list = list;
        this.blocksUnits = units;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
        this.relationTypes = relationTypes;
    }

    @Override
    public PhoneNumberWithUnitNoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model_add_phone_number_unit_no, viewGroup, false);
        return new ViewHolder(v, new MyNameEdtListener());
    }

    @Override
    public void onBindViewHolder(final PhoneNumberWithUnitNoAdapter.ViewHolder viewHolder, int i) {
        Person contactListDAO = list.get(i);
        // The relation type id is used directly as the spinner position.
        viewHolder.ownerSpinner.setSelection(contactListDAO.getRelationTypeId());
        // The unit spinner shows the Person's unit, so its selection callback writes back the same
        // number.
        for (int u = 0; u < blocksUnits.size(); u++) {
            // The scan has no break, so with repeated unit numbers the last index wins. If none
            // matches, the spinner keeps whatever selection the recycled holder already had.
            if (blocksUnits.get(u).getUnitNo() == contactListDAO.getUnitNo()) {
                viewHolder.unitSpinner.setSelection(u);
            }
        }
        // If the state changes, setChecked fires onCheckedChanged, which writes the same value
        // back.
        viewHolder.smsCb.setChecked(contactListDAO.isSmsActive());
        // Set the watcher's target before setText. setText fires onTextChanged and would otherwise
        // write this name into the previously bound Person.
        viewHolder.myNameEdtListener.updatePosition(viewHolder.getBindingAdapterPosition());
        // The phone is display-only here, and no watcher copies it back.
        viewHolder.phoneTv.setText(contactListDAO.getPhone());
        viewHolder.nameEdt.setText(contactListDAO.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views and listens to its switch and both spinners. The target Person is
     * looked up by getBindingAdapterPosition when each event fires.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
            AdapterView.OnItemSelectedListener {
        private final ObrinixEditText nameEdt;
        private final SwitchCompat smsCb;
        private final Spinner ownerSpinner;
        private final Spinner unitSpinner;
        private final ObrinixTextView phoneTv;
        public MyNameEdtListener myNameEdtListener;

        public ViewHolder(View itemView, MyNameEdtListener myNameEdtListener) {
            super(itemView);
            ownerSpinner = itemView.findViewById(R.id.ownerSpinner);
            smsCb = itemView.findViewById(R.id.smsCb);
            phoneTv = itemView.findViewById(R.id.phoneTv);
            nameEdt = itemView.findViewById(R.id.nameEdt);
            unitSpinner = itemView.findViewById(R.id.unitSpinner);
            this.myNameEdtListener = myNameEdtListener;
            nameEdt.addTextChangedListener(this.myNameEdtListener);
            List<String> floorList = new ArrayList<>();
            for (BaseModel b : relationTypes) {
                floorList.add(b.getName());
            }
            ArrayAdapter<String> floorAdapter = new ArrayAdapter<>(context, R.layout.cashes_spinner_item_contact, floorList);
            floorAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            ownerSpinner.setAdapter(floorAdapter);
            ownerSpinner.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.textColorPrimary), PorterDuff.Mode.SRC_ATOP);
            ownerSpinner.setOnItemSelectedListener(this);
            // Unit labels are plaques in blocksUnits order, so spinner position n matches
            // blocksUnits.get(n).
            List<String> unitsList = new ArrayList<>();
            for (BlocksUnit b : blocksUnits) {
                unitsList.add(b.getUnitPlaque());
            }
            ArrayAdapter<String> unitsAdapter = new ArrayAdapter<>(context, R.layout.cashes_spinner_item_contact, unitsList);
            unitsAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            unitSpinner.setAdapter(unitsAdapter);
            // Same tint as ownerSpinner, so both spinners look alike.
            unitSpinner.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.textColorPrimary), PorterDuff.Mode.SRC_ATOP);
            unitSpinner.setOnItemSelectedListener(this);
            smsCb.setOnCheckedChangeListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.deleteView: {
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), view);
                    break;
                }
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            switch (compoundButton.getId()) {
                case R.id.smsCb: {
                    list.get(getBindingAdapterPosition()).setSmsActive(b);
                }
            }
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            switch (parent.getId()) {
                case R.id.ownerSpinner: {
                    // skip selection callbacks fired while the spinner is being set up
                    check++;
                    if (check > 1) {
                        // Maps the name back to an id. With duplicate names the last matching
                        // relation type wins, because the loop has no break.
                        String val = parent.getItemAtPosition(position).toString();
                        for (BaseModel b : relationTypes) {
                            if (val.equals(b.getName())) {
                                list.get(getBindingAdapterPosition()).setRelationTypeId(b.getId());
                            }
                        }
                    }
                    break;
                }
                case R.id.unitSpinner: {
                    checkUnit++;
                    if (checkUnit > 1) {
                        // Reverse lookup by plaque text. Selecting a plaque shared by units 4 and
                        // 9 stores 9, because the loop keeps overwriting until the end.
                        String val = parent.getItemAtPosition(position).toString();
                        for (BlocksUnit blocksUnit : blocksUnits) {
                            if (val.equals(blocksUnit.getUnitPlaque())) {
                                list.get(getBindingAdapterPosition()).setUnitNo(blocksUnit.getUnitNo());
                            }
                        }
                    }
                    break;
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * Keeps the Person's name in step with nameEdt. The position is set by updatePosition during
     * bind.
     */
    private class MyNameEdtListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String name = charSequence.toString();
            // Stores every edit, including an empty string, in the Person at the last bound
            // position.
            list.get(position).setName(name);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

}
