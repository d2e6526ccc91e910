package com.obrinix.modelDAO;

import java.util.List;

/**
 * Creates (id 0) or updates a report template: title, active flag, what it is used for, and its
 * header and footer images.
 */
public class ReportTemplateDAO {

    private int id;

    private String title;

    private boolean isActive;

    private int forUse;

    private List<ImagesDTO> images;

    public ReportTemplateDAO(int id, String title, boolean isActive, int forUse, List<ImagesDTO> images) {
        this.id = id;
        this.title = title;
        this.isActive = isActive;
        this.forUse = forUse;
        this.images = images;
    }

    /**
     * One image slot ("header" or "footer") and the gallery id of its image.
     */
    public static class ImagesDTO {

        private String title;

        private int id;

        public ImagesDTO(String title, int id) {
            this.title = title;
            this.id = id;
        }
    }
}
