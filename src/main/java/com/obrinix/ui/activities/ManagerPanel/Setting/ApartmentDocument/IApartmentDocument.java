package com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument;

import com.obrinix.base.IBaseView;
import com.obrinix.model.ApartmentDocument;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Contract between the document list screen and its presenter. The presenter makes the server
 * calls and hands results back through the *Success methods.
 */
public interface IApartmentDocument {
    /**
     * <p>Activities and Fragments who implement this interface Must be mutated from {@link IBaseView} </p>
     */
    interface View extends IBaseView {
       void listSuccess(List<ApartmentDocument> apartmentDocuments);
        void deleteSuccess();
        void downloadSuccess(File file);
    }

    /**
     * <p>Classes who implement this interface, Implement all server calls and server callbacks in this interface.</p>
     */
    interface Presenter {
        void list();
        void listResponse(List<ApartmentDocument> apartmentDocuments);
        void delete(int id);
        void deleteResponse();
        void download(String url,String extension);
        /**
         * Receives the raw downloaded body, together with the extension passed to download.
         */
        void downloadResponse(ResponseBody responseBody,String extension);
    }
}
