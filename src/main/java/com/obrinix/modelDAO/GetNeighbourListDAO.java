package com.obrinix.modelDAO;

/**
 * One page of the apartments inside a map box, given by its south-west (min) and north-east (max)
 * corners.
 */
public class GetNeighbourListDAO {

    private int pageIndex;

    private int pageSize;

    private double minLatitude;

    private double minLongitude;

    private double maxLatitude;

    private double maxLongitude;

    public GetNeighbourListDAO(int pageIndex, int pageSize, double minLatitude, double minLongitude, double maxLatitude, double maxLongitude) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.minLatitude = minLatitude;
        this.minLongitude = minLongitude;
        this.maxLatitude = maxLatitude;
        this.maxLongitude = maxLongitude;
    }
}
