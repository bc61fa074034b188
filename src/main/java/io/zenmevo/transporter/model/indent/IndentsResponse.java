package io.zenmevo.transporter.model.indent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of indents as the server sends it; the rows are under "content".
 */
public class IndentsResponse {
    @SerializedName("content")
    private List<IndentsModel> indentsModelList;

    public List<IndentsModel> getIndentsModelList() {
        return indentsModelList;
    }
}
