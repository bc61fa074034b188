package io.zenmevo.transporter.model.history;

import com.google.gson.annotations.SerializedName;

import io.zenmevo.transporter.model.login.history.HistoryModel;

import java.io.Serializable;
import java.util.List;

/**
 * One page of history as the server sends it; the rows are the page's content.
 */
public class HistoryResponseModel implements Serializable {
    @SerializedName("content")
    private List<HistoryModel> historyModel;

    public List<HistoryModel> getHistoryModel() {
        return historyModel;
    }
}
