/*
 * Carries a new password, an OTP and a token, set once by the constructor; the class declares no
 * accessors to read or change them.
 */
package io.zenmevo.transporter.model.login;

public class ResetPasswordRequestModel {
    private String newPassword;
    private String otp;
    private String token;

    public ResetPasswordRequestModel(String newPassword, String otp, String token) {
        this.newPassword = newPassword;
        this.otp = otp;
        this.token = token;
    }
}
