// Sign-in and account backends: the FanScore auth service (fs2 AuthService: oauth/token and
// users/*), the Okta OIDC server the Okta stand-in signs in against (v1/authorize, v1/token), the
// token exchange (OktaTokenExchangeService v1/token), the profile service and client preferences
// (fs2 ProfileService, ClientPreferencesService) and the app's team preferences (PreferencesApi).
// Users come from data/accounts.json. A signed-in token is issued only for a sign-in request
// (password grant, register, Okta authorize + code, or the exchange of a token issued here);
// without one there are anonymous tokens at most, which no account call accepts.
package uk.co.taldavo.thehundred.backend

import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Signed JWTs (HS256 with a key made at start) and the store of users, refresh tokens and Okta codes. */
object Accounts {
    private val data = LocalBackend.data("accounts")
    private val random = SecureRandom()
    private val key = ByteArray(32).also { random.nextBytes(it) }
    private val encoder = Base64.getUrlEncoder().withoutPadding()
    val users: MutableList<JsonObject> = data.list("users").toMutableList()
    val clientPreferenceOptions: JsonObject = data["clientPreferences"]!!.jsonObject
    val teamPreferences: JsonObject = data["teamPreferences"]!!.jsonObject
    /** Refresh token to the subject it was issued for; Okta code to the user id and redirect URI. */
    private val refreshTokens = ConcurrentHashMap<String, String>()
    val oktaCodes = ConcurrentHashMap<String, Pair<String, String>>()

    fun randomId(): String = encoder.encodeToString(ByteArray(16).also { random.nextBytes(it) })

    private fun sign(text: String): String =
        encoder.encodeToString(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(text.toByteArray()))

    fun issue(subject: String, authorities: List<String>, seconds: Long, extra: Map<String, Any?> = emptyMap()): String {
        val now = System.currentTimeMillis() / 1000
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = mapOf("sub" to subject, "authorities" to authorities, "iat" to now, "exp" to now + seconds, "jti" to randomId()) + extra
        val payload = encoder.encodeToString(claims.toJson().toString().toByteArray())
        return "$header.$payload.${sign("$header.$payload")}"
    }

    /** The claims of a token issued here and not expired, else null. */
    fun verify(token: String?): JsonObject? {
        val parts = token?.removePrefix("Bearer ")?.trim()?.split('.') ?: return null
        if (parts.size != 3 || sign("${parts[0]}.${parts[1]}") != parts[2]) return null
        val claims = Json.parseToJsonElement(Base64.getUrlDecoder().decode(parts[1]).decodeToString()).jsonObject
        return claims.takeIf { (it.str("exp")?.toLongOrNull() ?: 0) > System.currentTimeMillis() / 1000 }
    }

    /** The signed-in user a request's bearer token names; null for no token, a foreign or expired one, or an anonymous one. */
    fun user(request: BackendRequest): JsonObject? {
        val claims = verify(request.bearer) ?: return null
        if (claims["authorities"]?.jsonArray?.any { it.jsonPrimitive.content == "ROLE_ANONYMOUS_*" } != false) return null
        return users.firstOrNull { it.str("id") == claims.str("sub") }
    }

    /** Access and refresh token of a signed-in user. */
    fun userTokens(user: JsonObject): Pair<String, String> {
        val authorities = listOf("ROLE_USER") + if (user.str("verified") == "true") listOf("ROLE_VERIFIED_*") else emptyList()
        val refresh = issue(user.str("id")!!, listOf("ROLE_REFRESH"), 30L * 24 * 3600)
        refreshTokens[refresh] = user.str("id")!!
        return issue(user.str("id")!!, authorities, 3600, mapOf("email" to user.str("email"))) to refresh
    }

    fun anonymousTokens(deviceId: String): Pair<String, String> {
        val subject = "anonymous:$deviceId"
        val refresh = issue(subject, listOf("ROLE_REFRESH"), 30L * 24 * 3600)
        refreshTokens[refresh] = subject
        return issue(subject, listOf("ROLE_ANONYMOUS_*"), 3600) to refresh
    }

    /** A new pair for a refresh token issued here, which is used up. */
    fun refresh(token: String): Pair<String, String>? {
        if (verify(token) == null) return null
        val subject = refreshTokens.remove(token) ?: return null
        return if (subject.startsWith("anonymous:")) anonymousTokens(subject.removePrefix("anonymous:"))
        else users.firstOrNull { it.str("id") == subject }?.let(::userTokens)
    }

    fun error(status: Int, code: String, message: String) =
        BackendResponse.json(obj("error" to obj("code" to code), "message" to message), status)
}

/** FanScore auth: the token grants and the account calls of fs2's AuthService. */
object FanscoreAuth : BackendService {
    override fun handle(request: BackendRequest): BackendResponse? {
        val s = request.segments
        return when {
            s == listOf("oauth", "token") && request.method == "POST" -> token(request.form)
            s.size == 3 && s[0] == "users" && s[1] == "public" -> {
                if (Accounts.verify(request.bearer) == null) return Accounts.error(401, "access_token_malformed", "No valid token")
                val ids = s[2].split(',')
                envelope(Accounts.users.filter { it.str("id") in ids }.map {
                    obj("id" to it.int("id"), "screenName" to it.str("screenName"), "profilePicture" to null)
                })
            }
            s == listOf("users", "forgotPassword") && request.method == "POST" -> {
                val email = request.json.jsonObject["email"]?.jsonPrimitive?.content
                if (Accounts.users.none { it.str("email") == email }) Accounts.error(404, "user_not_found", "No user $email")
                else BackendResponse(204, "")
            }
            s.size == 3 && s[0] == "users" && s[1] == "me" && request.method == "POST" -> me(s[2], request)
            else -> null
        }
    }

    private fun tokenReply(tokens: Pair<String, String>) = BackendResponse.json(obj(
        "access_token" to tokens.first, "token_type" to "bearer", "refresh_token" to tokens.second,
        "expires_in" to 3600, "scope" to "read write", "jti" to Accounts.randomId(),
    ))

    private fun token(form: Map<String, String>): BackendResponse {
        if (form["client_id"].isNullOrEmpty()) return Accounts.error(400, "client_id_required", "client_id is required")
        val deviceId = form["deviceId"] ?: return Accounts.error(400, "device_id_missing", "deviceId is required")
        return when (form["grant_type"]) {
            null -> Accounts.error(400, "grant_type_missing", "grant_type is required")
            "anonymous" -> tokenReply(Accounts.anonymousTokens(deviceId))
            "password" -> Accounts.users.firstOrNull { it.str("email").equals(form["username"], true) && it.str("password") == form["password"] }
                ?.let { tokenReply(Accounts.userTokens(it)) }
                ?: Accounts.error(400, "invalid_grant", "Wrong email or password")
            "register" -> {
                val email = form["username"].orEmpty()
                val password = form["password"].orEmpty()
                when {
                    !email.contains('@') -> Accounts.error(400, "email_invalid", "Not an email address")
                    password.length < 8 -> Accounts.error(400, "password_invalid", "The password needs 8 characters or more")
                    Accounts.users.any { it.str("email").equals(email, true) } -> Accounts.error(400, "account_exists", "$email has an account")
                    else -> {
                        val user = obj("id" to (Accounts.users.maxOfOrNull { it.int("id") } ?: 0) + 1, "email" to email, "password" to password, "verified" to false)
                        Accounts.users += user
                        tokenReply(Accounts.userTokens(user))
                    }
                }
            }
            "refresh_token" -> Accounts.refresh(form["refresh_token"].orEmpty())?.let(::tokenReply)
                ?: Accounts.error(400, "refresh_token_expired", "The refresh token is not valid")
            else -> Accounts.error(400, "grant_type_unsupported", "Unsupported grant type")
        }
    }

    private fun me(action: String, request: BackendRequest): BackendResponse? {
        val user = Accounts.user(request) ?: return Accounts.error(401, "access_token_expired", "Sign in first")
        val index = Accounts.users.indexOf(user)
        val body by lazy { request.json.jsonObject }
        return when (action) {
            "changePassword" -> if (body["oldPassword"]?.jsonPrimitive?.content != user.str("password") &&
                body["currentPassword"]?.jsonPrimitive?.content != user.str("password")) {
                Accounts.error(400, "password_invalid", "The current password is wrong")
            } else {
                Accounts.users[index] = user.with("password" to (body["newPassword"] ?: body["password"])); BackendResponse(204, "")
            }
            "changeEmail" -> if (body["password"]?.jsonPrimitive?.content != user.str("password")) {
                Accounts.error(400, "password_invalid", "The password is wrong")
            } else {
                Accounts.users[index] = user.with("email" to body["email"], "verified" to false); BackendResponse(204, "")
            }
            "resendVerification" -> if (user.str("verified") == "true") Accounts.error(400, "account_verified", "Already verified") else BackendResponse(204, "")
            else -> null
        }
    }
}

/** The Okta authorization server the Okta stand-in signs in against: a code for the user the sign-in names, then tokens for the code. */
object OktaExchange : BackendService {
    override fun handle(request: BackendRequest): BackendResponse? {
        val s = request.segments
        return when {
            s == listOf("v1", "authorize") -> authorize(request)
            s == listOf("v1", "token") && request.method == "POST" -> token(request.form)
            // The token exchange: an Okta access token issued here becomes a FanScore session.
            s == listOf("exchange", "v1", "token") && request.method == "POST" -> {
                val claims = Accounts.verify(request.form["token"])
                val user = Accounts.users.firstOrNull { it.str("id") == claims?.str("sub") }
                when {
                    request.form["deviceId"].isNullOrEmpty() -> BackendResponse.error(400, "deviceId is required")
                    user == null || claims?.str("iss") != "okta" -> BackendResponse.error(401, "Not an Okta token issued here")
                    else -> Accounts.userTokens(user).let { envelope(obj("accessToken" to it.first, "refreshToken" to it.second)) }
                }
            }
            else -> null
        }
    }

    /** Answers with a redirect to the app's redirect URI carrying a one-time code (or an error) and the state. */
    private fun authorize(request: BackendRequest): BackendResponse {
        val redirect = request.param("redirect_uri") ?: return BackendResponse.error(400, "redirect_uri is required")
        val state = request.param("state").orEmpty()
        val hint = request.param("login_hint")
        // The user is chosen by login_hint alone, or is the first stored user when no hint is
        // given, and no password or sign-in page comes first. Okta's authorize endpoint has the
        // user sign in before it redirects with a code. It also requires an openid scope, which
        // this stub never reads.
        val user = if (hint == null) Accounts.users.firstOrNull() else Accounts.users.firstOrNull { it.str("email").equals(hint, true) }
        val query = when {
            request.param("response_type") != "code" || request.param("client_id").isNullOrEmpty() -> "error=invalid_request&error_description=code+flow+only"
            user == null -> "error=access_denied&error_description=unknown+user"
            else -> Accounts.randomId().let { code -> Accounts.oktaCodes[code] = user.str("id")!! to redirect; "code=$code" }
        }
        val location = redirect + (if ('?' in redirect) "&" else "?") + query + "&state=" + java.net.URLEncoder.encode(state, "UTF-8")
        return BackendResponse(302, "", "text/plain").also { it.location = location }
    }

    /**
     * Only the authorization_code grant is served here; any other grant, refresh_token included,
     * gets unsupported_grant_type. Okta also accepts refresh_token at this endpoint when offline
     * access was granted.
     */
    private fun token(form: Map<String, String>): BackendResponse = when (form["grant_type"]) {
        "authorization_code" -> {
            // The code is removed as it is read, so a second exchange of the same code gets
            // invalid_grant. No code_verifier is read, whereas Okta checks it against the
            // code_challenge sent to authorize when the client uses PKCE.
            val (userId, redirect) = Accounts.oktaCodes.remove(form["code"].orEmpty())
                ?: return BackendResponse.json(obj("error" to "invalid_grant", "error_description" to "Unknown or used code"), 400)
            if (redirect != form["redirect_uri"]) {
                BackendResponse.json(obj("error" to "invalid_grant", "error_description" to "redirect_uri differs"), 400)
            } else {
                val user = Accounts.users.first { it.str("id") == userId }
                // Okta sets iss to its authorization server's URL and signs its tokens with RS256
                // keys published at its keys endpoint. These tokens carry iss "okta" and are
                // HS256-signed with the key Accounts makes at start, and the token exchange above
                // accepts only that iss. The ID token here also carries no nonce, which Okta
                // copies into it from the authorize request.
                val extra = mapOf("iss" to "okta", "email" to user.str("email"), "aud" to form["client_id"])
                BackendResponse.json(obj(
                    "token_type" to "Bearer", "expires_in" to 3600,
                    "access_token" to Accounts.issue(userId, listOf("ROLE_USER"), 3600, extra),
                    "id_token" to Accounts.issue(userId, emptyList(), 3600, extra + mapOf(
                        "given_name" to user.str("firstName"), "family_name" to user.str("lastName"),
                    )),
                    "refresh_token" to Accounts.issue(userId, listOf("ROLE_REFRESH"), 30L * 24 * 3600, extra),
                ))
            }
        }
        else -> BackendResponse.json(obj("error" to "unsupported_grant_type"), 400)
    }
}

/** The profile service and client preferences (fs2), per signed-in user, kept in memory. */
class FanscoreProfile : BackendService {
    /** Selected option ids by user id and preference key. */
    private val selections = ConcurrentHashMap<String, ConcurrentHashMap<String, List<Int>>>()
    private val profileKeys = listOf("firstName", "lastName", "screenName", "birthDate", "gender", "address1", "address2", "town", "region", "country", "postcode", "profilePicture")

    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.segments.getOrNull(1) == "clientpreferences") return clientPreferences(request)
        if (request.segments != listOf("v1", "profile", "me")) return null
        val user = Accounts.user(request) ?: return Accounts.error(401, "access_token_expired", "Sign in first")
        if (request.method == "PATCH") {
            val changes = request.json.jsonObject.filter { (k, v) -> k in profileKeys && v !is kotlinx.serialization.json.JsonNull }
            val updated = JsonObject(user + changes)
            Accounts.users[Accounts.users.indexOf(user)] = updated
            return envelope(profile(updated))
        }
        return envelope(profile(user))
    }

    private fun profile(user: JsonObject) = obj("id" to user.int("id"), "email" to user.str("email")) +
        profileKeys.associateWith { user[it] ?: JsonPrimitive(null as String?) }

    private operator fun JsonObject.plus(other: Map<String, kotlinx.serialization.json.JsonElement>) = JsonObject(this as Map<String, kotlinx.serialization.json.JsonElement> + other)

    /** Client preference paths, which the app asks at the host root. */
    private fun clientPreferences(request: BackendRequest): BackendResponse? {
        val s = request.segments
        // Any valid token reads and saves, an anonymous one too (the app sends "auth or anon" tokens:
        // a new user picks a team before a login); selections are kept by the token's subject.
        val claims = Accounts.verify(request.bearer) ?: return Accounts.error(401, "access_token_expired", "Sign in first")
        val mine = selections.getOrPut(claims.str("sub")!!) { ConcurrentHashMap() }
        return when {
            request.param("clientId").isNullOrEmpty() -> Accounts.error(400, "client_id_required", "clientId is required")
            s.size == 3 && s[0] == "v1" && request.method == "GET" -> {
                val options = Accounts.clientPreferenceOptions[s[2]]?.objects ?: return null
                val selected = mine[s[2]]
                envelope(obj("key" to s[2], "set" to (selected != null), "options" to options.map {
                    it.with("selected" to (selected?.contains(it.int("id")) == true))
                }))
            }
            s.size == 2 && s[0] == "v2" && request.method == "POST" -> {
                val updates = request.json.jsonObject["preferences"]!!.objects
                updates.firstOrNull { u -> Accounts.clientPreferenceOptions[u.str("key")!!] == null }?.let {
                    return BackendResponse.error(400, "No preference ${it.str("key")}")
                }
                updates.forEach { u -> mine[u.str("key")!!] = u["selectedOptionIds"]!!.jsonArray.map { it.jsonPrimitive.content.toInt() } }
                BackendResponse(204, "")
            }
            else -> null
        }
    }
}

/** The app's team preferences (PreferencesApi): the teams on offer, and the choice a signed-in user saves. */
class AppPreferences : BackendService {
    val saved = ConcurrentHashMap<String, List<String>>()

    override fun handle(request: BackendRequest): BackendResponse? = when {
        request.segments == listOf("v1", "preferences") && request.method == "GET" -> envelope(obj("hundred" to Accounts.teamPreferences))
        request.segments == listOf("v2", "users") && request.method == "PUT" -> {
            val claims = Accounts.verify(request.bearer)
            val teams = request.json.jsonObject["hundred"]?.jsonArray?.map { it.jsonPrimitive.content }
            when {
                claims == null -> BackendResponse.error(401, "Sign in first")
                request.param("clientId").isNullOrEmpty() -> BackendResponse.error(400, "clientId is required")
                teams == null || teams.any { it !in Accounts.teamPreferences } -> BackendResponse.error(400, "Unknown team in $teams")
                else -> { saved[claims.str("sub")!!] = teams; BackendResponse(204, "") }
            }
        }
        else -> null
    }
}
