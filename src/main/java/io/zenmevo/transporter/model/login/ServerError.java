package io.zenmevo.transporter.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * Error body the server sends with a failed call: an error code and its description.
 */
public class ServerError {
    @SerializedName("error")
    private String error;

    @SerializedName("error_description")
    private String errorDescription;

    public ServerError(String error, String errorDescription) {
        this.error = error;
        this.errorDescription = errorDescription;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
