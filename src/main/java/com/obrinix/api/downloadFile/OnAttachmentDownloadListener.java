/*
 * Callbacks for download progress as an int percent, and for success, error and finish.
 */
package com.obrinix.api.downloadFile;

public interface OnAttachmentDownloadListener {
    void onAttachmentDownloadUpdate(int percent);
    void onAttachmentDownloadedSuccess();
    void onAttachmentDownloadedError();
    void onAttachmentDownloadedFinished();
}
