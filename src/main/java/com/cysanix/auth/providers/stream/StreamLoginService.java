package com.cysanix.auth.providers.stream;

import d1.g0.f_2;
import d1.g0.t;

import io.reactivex.Single;

public interface StreamLoginService {

    @f_2("v1/session/start/")
    Single<?> login(@t("emailaddress") String email, @t("password") String password);

}
