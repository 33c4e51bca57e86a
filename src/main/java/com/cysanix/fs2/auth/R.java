package com.cysanix.fs2.auth;

public final class R {


    private R() {
    }

    public static final class string {
        public static int fs_auth_provider_base_url = 2131886467;
        public static int fs_auth_provider_base_url_staging = 2131886468;
        public static int fs_auth_provider_social_login_base_url = 2131886469;

        private string() {
        }
    }

}
