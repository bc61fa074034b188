package io.zenmevo.transporter.model.login;

/**
 * Reply to a password-reset request: data is the token the reset must send back.
 */
public class ForgotPasswordResponseModel {
    private String data;

    public String getData() {
        return data;
    }
}
