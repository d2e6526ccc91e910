package com.obrinix.model;

import java.util.List;

/**
 * The balance sheet of a fund: its rows and the share of each cost category.
 */
public class CashBillan {
    private List<CostsDTO> costs;
    private List<RowsDTO> rows;

    public List<CostsDTO> getCosts() {
        return costs;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    /**
     * One cost category of the balance sheet with its total. color is the chart colour the screen
     * gives the category.
     */
    public static class CostsDTO {
        private int id;
        private String title;
        private long amount;
        private int color;

        public CostsDTO(int id, String title, long amount) {
            this.id = id;
            this.title = title;
            this.amount = amount;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public long getAmount() {
            return amount;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    /**
     * One row of the balance sheet. sign is 1 for a credit, -1 for a debit, 0 for neither.
     */
    public static class RowsDTO {
        private String title;
        private long value;
        private int sign;

        public String getTitle() {
            return title;
        }

        public long getValue() {
            return value;
        }

        public int getSign() {
            return sign;
        }
    }
}
