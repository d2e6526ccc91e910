package com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument.Create;

import com.obrinix.base.IBaseView;
import com.obrinix.model.ApartmentDocument;
import com.obrinix.modelDAO.ApartmentDocumentDAO;

/**
 * Contract for the create/edit screen. Create and update each have their own success callback, and
 * errors arrive through the IBaseView methods.
 */
public interface IApartmentDocumentCreate {
    /**
     * <p>Activities and Fragments who implement this interface Must be mutated from {@link IBaseView} </p>
     */
    interface View extends IBaseView {
       void createSuccess(ApartmentDocument apartmentDocument);
       void updateSuccess(ApartmentDocument apartmentDocument);
    }

    /**
     * <p>Classes who implement this interface, Implement all server calls and server callbacks in this interface.</p>
     */
    interface Presenter {
        void create(ApartmentDocumentDAO viewModel);
        void createResponse(ApartmentDocument apartmentDocument);
        void update(ApartmentDocumentDAO viewModel);
        void updateResponse(ApartmentDocument apartmentDocument);
    }
}
