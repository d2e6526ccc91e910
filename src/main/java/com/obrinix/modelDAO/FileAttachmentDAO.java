package com.obrinix.modelDAO;

/**
 * One sample document the bank asks for, as listed by BankAccount/GetRequiredFiles: its title and
 * the gallery file name of its sample image.
 */
public class FileAttachmentDAO {

    private String title;

    private String mFileName;

    public String getTitle() {
        return title;
    }

    public String getmFileName() {
        return mFileName;
    }
}
