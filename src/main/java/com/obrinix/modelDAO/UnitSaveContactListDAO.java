package com.obrinix.modelDAO;

import com.obrinix.model.Person;

import java.util.List;

/**
 * Saves the persons imported from the phone's contacts as unit members.
 */
public class UnitSaveContactListDAO {

    private List<Person> persons;

    public UnitSaveContactListDAO(List<Person> persons) {
        this.persons = persons;
    }
}
