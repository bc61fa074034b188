package io.zenmevo.transporter.model.freightSettlement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of freight settlements as the server sends it; the settlements are the page's content.
 */
public class FreightSettlementResponse implements Serializable {
    @SerializedName("content")
    private List<FreightSettlementModel> freightSettlementModel;

    public List<FreightSettlementModel> getFreightSettlementModel() {
        return freightSettlementModel;
    }
}
