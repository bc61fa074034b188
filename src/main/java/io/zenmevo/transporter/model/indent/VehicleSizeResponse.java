package io.zenmevo.transporter.model.indent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of vehicle sizes as the server sends it; the rows are under "content".
 */
public class VehicleSizeResponse {
    @SerializedName("content")
    private List<VehicleSizeModel> vehicleSizeModels;

    public List<VehicleSizeModel> getVehicleSizeModels() {
        return vehicleSizeModels;
    }
}
