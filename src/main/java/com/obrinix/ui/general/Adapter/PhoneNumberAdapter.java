/*
 * Binds a list of Person entries to editable rows. Each row has a phone field, a name field, an
 * SMS switch, a relation-type spinner and a delete control. Edits go straight back into the Person
 * objects of the list passed in, so the caller reads the results from that same list. Each
 * ViewHolder owns one phone TextWatcher and one name TextWatcher, and both are pointed at the
 * bound position on every bind before any text is set. Delete taps are only reported to the
 * IBaseAdapter, and this adapter never removes items itself.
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
import com.obrinix.config.Enums;
import com.obrinix.model.BaseModel;
import com.obrinix.model.Person;
import com.obrinix.utils.AccessUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAdapter extends RecyclerView.Adapter<PhoneNumberAdapter.ViewHolder> {

    /**
     * Shared with the caller; every setter call in this adapter changes its elements in place.
     */
    private final List<Person> list;
    /**
     * Relation types in spinner order: the names are added in iteration order, so spinner position
     * n is relationTypes.get(n).
     */
    private final List<BaseModel> relationTypes;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Counts ownerSpinner selection callbacks for the whole adapter. One counter is shared by
     * every ViewHolder, so only the first callback across all rows is ignored.
     */
    private int check = 0;

    public PhoneNumberAdapter(List<Person> list, Context context, IBaseAdapter iBaseAdapter, List<BaseModel> relationTypes) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
        this.relationTypes = relationTypes;
    }

    @Override
    public PhoneNumberAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model_add_phone_number, viewGroup, false);
        // Each holder gets its own new watchers. Their target position is set in onBindViewHolder,
        // not here.
        return new ViewHolder(v, new MyPhoneEdtListener(), new MyNameEdtListener());
    }

    @Override
    public void onBindViewHolder(final PhoneNumberAdapter.ViewHolder viewHolder, int i) {
        Person contactListDAO = list.get(i);
        // The stored relation type id is used directly as the spinner position. A change of
        // selection fires onItemSelected, which is gated by check.
        viewHolder.ownerSpinner.setSelection(contactListDAO.getRelationTypeId());
        // If the state changes, setChecked fires onCheckedChanged, which writes the same value
        // back into this Person.
        viewHolder.smsCb.setChecked(contactListDAO.isSmsActive());
        // The delete control is shown only when AccessUtils grants the MUnitPhone claim. Otherwise
        // GONE removes it from the layout.
        if (AccessUtils.access(Enums.Claim.MUnitPhone)) {
            viewHolder.deleteView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteView.setVisibility(View.GONE);
        }
        // Set the watchers' targets before the setText calls below. setText fires onTextChanged,
        // and without this step the bound text would be written into the Person and views of the
        // item this recycled holder showed before.
        viewHolder.myPhoneEdtListener.updatePosition(viewHolder.getBindingAdapterPosition(), viewHolder.nameEdt,
                viewHolder.smsCb, viewHolder.spinnerView);
        viewHolder.myNameEdtListener.updatePosition(viewHolder.getBindingAdapterPosition());
        // Setting the phone also sets the visibility of the name, switch and spinner through
        // MyPhoneEdtListener. An empty phone hides all three.
        viewHolder.phoneNumberEdt.setText(contactListDAO.getPhone());
        viewHolder.nameEdt.setText(contactListDAO.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views and listens to its delete control, switch and spinner. The target
     * Person is looked up by getBindingAdapterPosition when each event fires.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
            AdapterView.OnItemSelectedListener {
        private final ObrinixEditText phoneNumberEdt;
        private final ObrinixEditText nameEdt;
        private final SwitchCompat smsCb;
        private final Spinner ownerSpinner;
        private final View spinnerView;
        private final View deleteView;
        public MyPhoneEdtListener myPhoneEdtListener;
        public MyNameEdtListener myNameEdtListener;

        public ViewHolder(View itemView, MyPhoneEdtListener myPhoneEdtListener, MyNameEdtListener myNameEdtListener) {
            super(itemView);
            deleteView = itemView.findViewById(R.id.deleteView);
            ownerSpinner = itemView.findViewById(R.id.ownerSpinner);
            smsCb = itemView.findViewById(R.id.smsCb);
            phoneNumberEdt = itemView.findViewById(R.id.phoneNumberEdt);
            nameEdt = itemView.findViewById(R.id.nameEdt);
            spinnerView = itemView.findViewById(R.id.spinnerView);
            deleteView.setOnClickListener(this);
            this.myPhoneEdtListener = myPhoneEdtListener;
            phoneNumberEdt.addTextChangedListener(this.myPhoneEdtListener);
            this.myNameEdtListener = myNameEdtListener;
            nameEdt.addTextChangedListener(this.myNameEdtListener);
            // Labels are built once per holder from relationTypes, so later changes to that list
            // don't reach rows that already exist.
            List<String> floorList = new ArrayList<>();
            for (BaseModel b : relationTypes) {
                floorList.add(b.getName());
            }
            ArrayAdapter<String> floorAdapter = new ArrayAdapter<>(context, R.layout.cashes_spinner_item_contact, floorList);
            floorAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            ownerSpinner.setAdapter(floorAdapter);
            // Tints the spinner background with textColorPrimary. SRC_ATOP keeps the drawable's
            // shape and replaces its color.
            ownerSpinner.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.textColorPrimary), PorterDuff.Mode.SRC_ATOP);
            ownerSpinner.setOnItemSelectedListener(this);
            smsCb.setOnCheckedChangeListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.deleteView: {
                    // Only reports the Person at the current position. Removing it and notifying
                    // the adapter are left to the IBaseAdapter implementation.
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), view);
                    break;
                }
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            switch (compoundButton.getId()) {
                case R.id.smsCb: {
                    // Stores the switch state in the Person at the holder's current position.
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
                        // Maps the label back to an id by name. The loop has no break, so with
                        // duplicate names the last match wins: two entries with the same name and
                        // ids 3 and 7 store 7.
                        String val = parent.getItemAtPosition(position).toString();
                        for (BaseModel b : relationTypes) {
                            if (val.equals(b.getName())) {
                                list.get(getBindingAdapterPosition()).setRelationTypeId(b.getId());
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
     * One instance per ViewHolder. The position and the three views come from updatePosition on
     * each bind, and onTextChanged relies on them having been set.
     */
    private class MyPhoneEdtListener implements TextWatcher {
        private int position;
        private View name;
        private View checkBox;
        private View spinner;

        public void updatePosition(int position, View name, View checkBox, View spinner) {
            this.position = position;
            this.name = name;
            this.checkBox = checkBox;
            this.spinner = spinner;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String phone = charSequence.toString();
            // Stores every keystroke in the Person. The dependent views stay visible only while
            // the phone is non-empty, so deleting the last digit hides the name, switch and
            // spinner.
            list.get(position).setPhone(phone);
            if (phone.length() == 0) {
                name.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
                spinner.setVisibility(View.GONE);
            } else {
                name.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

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
            list.get(position).setName(name);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

}
