/*
 * Typed as a BaseRequest producing a List of UserModel; the constructor takes an ApiService from
 * ServiceFactory and keeps it for this instance.
 */
package io.zenmevo.transporter.model.indent;

import java.util.List;

import unnamed.ServiceFactory;
import unnamed.ApiService;
import unnamed.BaseRequest;
import retrofit2.Call;

public class UsersInteractor extends BaseRequest<List<UserModel>> {
    private ApiService service;

    public UsersInteractor() {
        this.service = ServiceFactory.create(ApiService.class);
    }

    @Override
    public Call<List<UserModel>> makeRequest() {
        return null;
    }
}
