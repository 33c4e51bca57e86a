/*
 * Maps each of eight fixed teams to the numeric ids that identify it and to the Android resources
 * (strings, drawables, colours, styles) that give the UI that team's look. The constructor holds
 * only the four ids and the name string. Every other property is a getter that works out its value
 * on each read with an exhaustive when over this, so nothing is cached and no state is shared
 * between calls. The companion is the way in: fromTeamId turns a numeric or text id from any of
 * the four id fields into a constant, or into null, and callers then read whichever resource
 * property their screen needs. All members are read-only, so they can be called in any order.
 */
package uk.co.taldavo.thehundred.domain

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import uk.co.taldavo.thehundred.R

enum class Team(
        @StringRes val teamName: Int,
        val menTeamId: Int,
        val womensTeamId: Int,
        val menTeamOptaId: Int,
        val womenTeamOptaId: Int,
) {

    /**
     * The order of declaration here is the order of values(), which sets both the order fromTeamId
     * scans in and the pool randomTeam draws from. For example, both 2792 and 2793 resolve to this
     * constant.
     */
    BIRMINGHAM(
            teamName = R.string.team_birmingham,
            menTeamId = 2792,
            womensTeamId = 2793,
            menTeamOptaId = 593,
            womenTeamOptaId = 594,
    ),

    LONDON(
            teamName = R.string.team_london,
            menTeamId = 2794,
            womensTeamId = 2795,
            menTeamOptaId = 595,
            womenTeamOptaId = 596,
    ),

    MANCHESTER(
            teamName = R.string.team_manchester,
            menTeamId = 2796,
            womensTeamId = 2797,
            menTeamOptaId = 597,
            womenTeamOptaId = 598,
    ),

    NORTHERN(
            teamName = R.string.team_northern,
            menTeamId = 2798,
            womensTeamId = 2799,
            menTeamOptaId = 599,
            womenTeamOptaId = 600,
    ),

    OVAL(
            teamName = R.string.team_oval,
            menTeamId = 2800,
            womensTeamId = 2801,
            menTeamOptaId = 601,
            womenTeamOptaId = 602,
    ),

    SOUTHERN(
            teamName = R.string.team_southern,
            menTeamId = 2802,
            womensTeamId = 2803,
            menTeamOptaId = 603,
            womenTeamOptaId = 604,
    ),

    TRENT(
            teamName = R.string.team_trent,
            menTeamId = 2804,
            womensTeamId = 2805,
            menTeamOptaId = 605,
            womenTeamOptaId = 606,
    ),

    WELSH(
            teamName = R.string.team_welsh,
            menTeamId = 2806,
            womensTeamId = 2807,
            menTeamOptaId = 607,
            womenTeamOptaId = 608,
    ),
    /**
     * The semicolon ends the list of constants; Kotlin needs it because members follow.
     */
    ;

    /**
     * Fixed per-team string keys with no annotation or format check. Every when in this enum has
     * no else branch, and the compiler rejects a non-exhaustive when used as an expression, so a
     * new constant fails to build until it has an entry here and in each getter below.
     */
    val pageId: String
        get() {
            return when (this) {
                BIRMINGHAM -> "7938bab8-ec98-457f-bcae-28a77090e922"
                LONDON -> "483d894f-aa5d-4e41-99c5-344ac57f7254"
                MANCHESTER -> "759f2b3c-2dc4-4fbb-aea0-ce2e94078df4"
                NORTHERN -> "c61695ee-6898-4d5e-b95d-f99ec4877aee"
                OVAL -> "0ebdcf42-d3a9-4bd5-aac7-ed66b173b915"
                SOUTHERN -> "90e4507b-2207-4565-a9ad-1134572b71e1"
                TRENT -> "dbfb180b-1510-4599-832d-f96e5efe6fa4"
                WELSH -> "66c3e90b-5c95-4e44-a51f-91b1561581a9"
            }

        }
    /**
     * The two-letter tags here also appear inside the teamBackground drawable names
     * (team_background_bp for BIRMINGHAM). The two are written out separately, so changing one
     * does not change the other.
     */
    val bridgeTag: String
        get() {
            return when (this) {
                BIRMINGHAM -> "bp"
                LONDON -> "ls"
                MANCHESTER -> "mo"
                NORTHERN -> "ns"
                OVAL -> "oi"
                SOUTHERN -> "sb"
                TRENT -> "tr"
                WELSH -> "wf"
            }

        }

    @get:DrawableRes
    val ballByBallBackground: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.ball_by_ball_background_birmingham
                LONDON -> R.drawable.ball_by_ball_background_london
                MANCHESTER -> R.drawable.ball_by_ball_background_manchester
                NORTHERN -> R.drawable.ball_by_ball_background_northern
                OVAL -> R.drawable.ball_by_ball_background_oval
                SOUTHERN -> R.drawable.ball_by_ball_background_southern
                TRENT -> R.drawable.ball_by_ball_background_trent
                WELSH -> R.drawable.ball_by_ball_background_welsh
            }
        }

    /**
     * This is paired with inPlayBowlerBackground further down. The two mappings are independent,
     * so each team needs both drawables.
     */
    @get:DrawableRes
    val inPlayBatterBackground: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.in_play_batter_birmingham
                LONDON -> R.drawable.in_play_batter_london
                MANCHESTER -> R.drawable.in_play_batter_manchester
                NORTHERN -> R.drawable.in_play_batter_northern
                OVAL -> R.drawable.in_play_batter_oval
                SOUTHERN -> R.drawable.in_play_batter_southern
                TRENT -> R.drawable.in_play_batter_trent
                WELSH -> R.drawable.in_play_batter_welsh
            }
        }

    /**
     * This reuses ballByBallBackground rather than mapping on its own, so both views show the same
     * drawable for each team. Changing ballByBallBackground changes lineups as well; giving
     * lineups its own art means replacing this body with its own when.
     */
    @get:DrawableRes
    val lineupsBackground: Int
        get() {
            return ballByBallBackground
        }

    /**
     * This is the plain crest for each team. The other crest getters choose among plain, _alt,
     * _select and _dark files for each team independently, so changing one getter does not affect
     * the others.
     */
    @get:DrawableRes
    val crest: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.crest_birmingham
                LONDON -> R.drawable.crest_london
                MANCHESTER -> R.drawable.crest_manchester
                NORTHERN -> R.drawable.crest_northern
                OVAL -> R.drawable.crest_oval
                SOUTHERN -> R.drawable.crest_southern
                TRENT -> R.drawable.crest_trent
                WELSH -> R.drawable.crest_welsh
            }
        }

    /**
     * BIRMINGHAM keeps its plain crest here, NORTHERN uses _select and SOUTHERN uses _dark. This
     * matches chooseTeamCrest for only some teams: OVAL is _alt here but plain there, and TRENT is
     * _alt here but plain there.
     */
    @get:DrawableRes
    val playerCardCrest: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.crest_birmingham
                LONDON -> R.drawable.crest_london_alt
                MANCHESTER -> R.drawable.crest_manchester_alt
                NORTHERN -> R.drawable.crest_northern_select
                OVAL -> R.drawable.crest_oval_alt
                SOUTHERN -> R.drawable.crest_southern_dark
                TRENT -> R.drawable.crest_trent_alt
                WELSH -> R.drawable.crest_welsh_alt
            }
        }

    /**
     * This differs from playerCardCrest for three teams: NORTHERN uses _alt instead of _select,
     * and OVAL and TRENT use their plain crests instead of _alt.
     */
    @get:DrawableRes
    val toolbarCrest: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.crest_birmingham
                LONDON -> R.drawable.crest_london_alt
                MANCHESTER -> R.drawable.crest_manchester_alt
                NORTHERN -> R.drawable.crest_northern_alt
                OVAL -> R.drawable.crest_oval
                SOUTHERN -> R.drawable.crest_southern_dark
                TRENT -> R.drawable.crest_trent
                WELSH -> R.drawable.crest_welsh_alt
            }
        }

    /**
     * This is the only getter that maps every team to its _alt file. crest_birmingham_alt is
     * referenced nowhere else in this enum.
     */
    @get:DrawableRes
    val altCrest: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.crest_birmingham_alt
                LONDON -> R.drawable.crest_london_alt
                MANCHESTER -> R.drawable.crest_manchester_alt
                NORTHERN -> R.drawable.crest_northern_alt
                OVAL -> R.drawable.crest_oval_alt
                SOUTHERN -> R.drawable.crest_southern_alt
                TRENT -> R.drawable.crest_trent_alt
                WELSH -> R.drawable.crest_welsh_alt
            }
        }

    /**
     * matchHeaderAway and matchHeaderHome are separate per-team mappings. A caller has to choose
     * between them by side, and adding a team requires both drawables.
     */
    @get:DrawableRes
    val matchHeaderAway: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.match_header_away_birmingham
                LONDON -> R.drawable.match_header_away_london
                MANCHESTER -> R.drawable.match_header_away_manchester
                NORTHERN -> R.drawable.match_header_away_northern
                OVAL -> R.drawable.match_header_away_oval
                SOUTHERN -> R.drawable.match_header_away_southern
                TRENT -> R.drawable.match_header_away_trent
                WELSH -> R.drawable.match_header_away_welsh
            }
        }

    @get:DrawableRes
    val matchHeaderHome: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.match_header_home_birmingham
                LONDON -> R.drawable.match_header_home_london
                MANCHESTER -> R.drawable.match_header_home_manchester
                NORTHERN -> R.drawable.match_header_home_northern
                OVAL -> R.drawable.match_header_home_oval
                SOUTHERN -> R.drawable.match_header_home_southern
                TRENT -> R.drawable.match_header_home_trent
                WELSH -> R.drawable.match_header_home_welsh
            }
        }

    @get:DrawableRes
    val matchFormBar: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.match_form_bar_birmingham
                LONDON -> R.drawable.match_form_bar_london
                MANCHESTER -> R.drawable.match_form_bar_manchester
                NORTHERN -> R.drawable.match_form_bar_northern
                OVAL -> R.drawable.match_form_bar_oval
                SOUTHERN -> R.drawable.match_form_bar_southern
                TRENT -> R.drawable.match_form_bar_trent
                WELSH -> R.drawable.match_form_bar_welsh
            }
        }

    @get:ColorRes
    val secondaryColor: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.color.birmingham_phoenix_secondary
                LONDON -> R.color.london_spirit_secondary
                MANCHESTER -> R.color.manchester_originals_secondary
                NORTHERN -> R.color.northern_superchargers_secondary
                OVAL -> R.color.oval_invincibles_secondary
                SOUTHERN -> R.color.southern_brave_secondary
                TRENT -> R.color.trent_rockets_secondary
                WELSH -> R.color.welsh_fire_secondary
            }
        }

    @get:DrawableRes
    val scorecardBackground: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.scorecard_bg_birmingham
                LONDON -> R.drawable.scorecard_bg_london
                MANCHESTER -> R.drawable.scorecard_bg_manchester
                NORTHERN -> R.drawable.scorecard_bg_northern
                OVAL -> R.drawable.scorecard_bg_oval
                SOUTHERN -> R.drawable.scorecard_bg_southern
                TRENT -> R.drawable.scorecard_bg_trent
                WELSH -> R.drawable.scorecard_bg_welsh
            }
        }

    @get:DrawableRes
    val tableBar: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.table_bar_birmingham
                LONDON -> R.drawable.table_bar_london
                MANCHESTER -> R.drawable.table_bar_manchester
                NORTHERN -> R.drawable.table_bar_northern
                OVAL -> R.drawable.table_bar_oval
                SOUTHERN -> R.drawable.table_bar_southern
                TRENT -> R.drawable.table_bar_trent
                WELSH -> R.drawable.table_bar_welsh
            }
        }

    /**
     * This is one of several distinct per-team style families: playerTheme, myTeamTheme, style,
     * homeTheme, squadTheme and font. Each maps to its own style resource, and none falls back to
     * another.
     */
    @get:StyleRes
    val playerTheme: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.style.Hundred_Player_Birmingham
                LONDON -> R.style.Hundred_Player_London
                MANCHESTER -> R.style.Hundred_Player_Manchester
                NORTHERN -> R.style.Hundred_Player_Northern
                OVAL -> R.style.Hundred_Player_Oval
                SOUTHERN -> R.style.Hundred_Player_Southern
                TRENT -> R.style.Hundred_Player_Trent
                WELSH -> R.style.Hundred_Player_Welsh
            }
        }

    /**
     * The suffixes here follow the bridgeTag values (bp, ls, mo, ns, oi, sb, tr, wf), but this
     * when is written out separately and is not built from bridgeTag.
     */
    @get:DrawableRes
    val teamBackground: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.team_background_bp
                LONDON -> R.drawable.team_background_ls
                MANCHESTER -> R.drawable.team_background_mo
                NORTHERN -> R.drawable.team_background_ns
                OVAL -> R.drawable.team_background_oi
                SOUTHERN -> R.drawable.team_background_sb
                TRENT -> R.drawable.team_background_tr
                WELSH -> R.drawable.team_background_wf
            }
        }

    /**
     * LONDON, MANCHESTER and NORTHERN get white; the other five get black. This is not the same
     * split as the second value of swipeRefreshColors: BIRMINGHAM and WELSH are black here but
     * paired with white there. So neither mapping can be derived from the other.
     */
    @get:ColorRes
    val textColorOnBackgroundRes: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.color.black
                LONDON -> R.color.white
                MANCHESTER -> R.color.white
                NORTHERN -> R.color.white
                OVAL -> R.color.black
                SOUTHERN -> R.color.black
                TRENT -> R.color.black
                WELSH -> R.color.black
            }
        }

    /**
     * This returns a style id. It takes effect only when applied as a theme, for example through a
     * ContextThemeWrapper, before views are inflated.
     */
    @get:StyleRes
    val myTeamTheme: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.style.Hundred_MyTeam_Birmingham
                LONDON -> R.style.Hundred_MyTeam_London
                MANCHESTER -> R.style.Hundred_MyTeam_Manchester
                NORTHERN -> R.style.Hundred_MyTeam_Northern
                OVAL -> R.style.Hundred_MyTeam_Oval
                SOUTHERN -> R.style.Hundred_MyTeam_Southern
                TRENT -> R.style.Hundred_MyTeam_Trent
                WELSH -> R.style.Hundred_MyTeam_Welsh
            }
        }

    /**
     * This mixes crest variants in its own way. NORTHERN uses _select, as in playerCardCrest.
     * SOUTHERN uses _alt, whereas playerCardCrest and toolbarCrest use _dark. OVAL and TRENT use
     * their plain crests.
     */
    @get:DrawableRes
    val chooseTeamCrest: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.crest_birmingham
                LONDON -> R.drawable.crest_london_alt
                MANCHESTER -> R.drawable.crest_manchester_alt
                NORTHERN -> R.drawable.crest_northern_select
                OVAL -> R.drawable.crest_oval
                SOUTHERN -> R.drawable.crest_southern_alt
                TRENT -> R.drawable.crest_trent
                WELSH -> R.drawable.crest_welsh_alt
            }
        }

    /**
     * Despite the name, this returns a text appearance style id, not a font resource. It is
     * applied as a text appearance, for example through TextViewCompat.setTextAppearance.
     */
    @get:StyleRes
    val font: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.style.birminghamTextAppearance
                LONDON -> R.style.londonTextAppearance
                MANCHESTER -> R.style.manchesterTextAppearance
                NORTHERN -> R.style.northernTextAppearance
                OVAL -> R.style.ovalTextAppearance
                SOUTHERN -> R.style.southernTextAppearance
                TRENT -> R.style.trentTextAppearance
                WELSH -> R.style.welshTextAppearance
            }
        }

    /**
     * This follows the same one-drawable-per-team pattern as the other backgrounds; a new constant
     * needs its own winviz_bar file.
     */
    @get:DrawableRes
    val winvizBarBackground: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.winviz_bar_birmingham
                LONDON -> R.drawable.winviz_bar_london
                MANCHESTER -> R.drawable.winviz_bar_manchester
                NORTHERN -> R.drawable.winviz_bar_northern
                OVAL -> R.drawable.winviz_bar_oval
                SOUTHERN -> R.drawable.winviz_bar_southern
                TRENT -> R.drawable.winviz_bar_trent
                WELSH -> R.drawable.winviz_bar_welsh
            }
        }

    @get:DrawableRes
    val cardHeader: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.card_header_birmingham
                LONDON -> R.drawable.card_header_london
                MANCHESTER -> R.drawable.card_header_manchester
                NORTHERN -> R.drawable.card_header_northern
                OVAL -> R.drawable.card_header_oval
                SOUTHERN -> R.drawable.card_header_southern
                TRENT -> R.drawable.card_header_trent
                WELSH -> R.drawable.card_header_welsh
            }
        }

    /**
     * This is the fixture card style for each team. It is separate from homeTheme and squadTheme
     * even where screens show the same team.
     */
    @get:StyleRes
    val style: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.style.Hundred_FixtureCard_Birmingham
                LONDON -> R.style.Hundred_FixtureCard_London
                MANCHESTER -> R.style.Hundred_FixtureCard_Manchester
                NORTHERN -> R.style.Hundred_FixtureCard_Northern
                OVAL -> R.style.Hundred_FixtureCard_Oval
                SOUTHERN -> R.style.Hundred_FixtureCard_Southern
                TRENT -> R.style.Hundred_FixtureCard_Trent
                WELSH -> R.style.Hundred_FixtureCard_Welsh
            }
        }

    /**
     * This is a per-team home style id. Like the other themes, it only takes effect when applied
     * to a Context or view before inflation.
     */
    @get:StyleRes
    val homeTheme: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.style.Hundred_Home_Birmingham
                LONDON -> R.style.Hundred_Home_London
                MANCHESTER -> R.style.Hundred_Home_Manchester
                NORTHERN -> R.style.Hundred_Home_Northern
                OVAL -> R.style.Hundred_Home_Oval
                SOUTHERN -> R.style.Hundred_Home_Southern
                TRENT -> R.style.Hundred_Home_Trent
                WELSH -> R.style.Hundred_Home_Welsh
            }
        }

    @get:StyleRes
    val squadTheme: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.style.Hundred_Squad_Birmingham
                LONDON -> R.style.Hundred_Squad_London
                MANCHESTER -> R.style.Hundred_Squad_Manchester
                NORTHERN -> R.style.Hundred_Squad_Northern
                OVAL -> R.style.Hundred_Squad_Oval
                SOUTHERN -> R.style.Hundred_Squad_Southern
                TRENT -> R.style.Hundred_Squad_Trent
                WELSH -> R.style.Hundred_Squad_Welsh
            }
        }

    /**
     * Header art for the team toolbar. It is separate from toolbarCrest, so the header image and
     * the crest drawn on it are chosen independently.
     */
    @get:DrawableRes
    val teamToolbarHeader: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.team_header_birmingham
                LONDON -> R.drawable.team_header_london
                MANCHESTER -> R.drawable.team_header_manchester
                NORTHERN -> R.drawable.team_header_northern
                OVAL -> R.drawable.team_header_oval
                SOUTHERN -> R.drawable.team_header_southern
                TRENT -> R.drawable.team_header_trent
                WELSH -> R.drawable.team_header_welsh
            }
        }

    /**
     * This is a second set of per-team string keys, separate from pageId. No value appears in both
     * sets, so swapping the two properties at a call site would give keys that match nothing.
     */
    val bridgeCategory: String
        get() {
            return when (this) {
                BIRMINGHAM -> "75402191-a729-4e36-85d9-c5f2ec779d19"
                LONDON -> "058e96cd-e590-4f51-89c0-413e912f39c9"
                MANCHESTER -> "c397949e-a6e7-45ff-8ce5-9ac064ec240a"
                NORTHERN -> "780c9fe2-32dc-4b4a-9020-af24992b2006"
                OVAL -> "c55ce0f4-09f7-4c38-988f-aea774ec46a0"
                SOUTHERN -> "cd43e246-7cbe-4f15-838e-d8c22e94be13"
                TRENT -> "0ae9a3cd-6b59-4159-b780-c0df8df4de0d"
                WELSH -> "6c94cc43-e097-49e3-811a-5bdbaa79c49f"
            }
        }

    /**
     * This pairs with inPlayBatterBackground. Each team has one drawable for the batting side and
     * one for the bowling side.
     */
    @get:DrawableRes
    val inPlayBowlerBackground: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.in_play_bowler_birmingham
                LONDON -> R.drawable.in_play_bowler_london
                MANCHESTER -> R.drawable.in_play_bowler_manchester
                NORTHERN -> R.drawable.in_play_bowler_northern
                OVAL -> R.drawable.in_play_bowler_oval
                SOUTHERN -> R.drawable.in_play_bowler_southern
                TRENT -> R.drawable.in_play_bowler_trent
                WELSH -> R.drawable.in_play_bowler_welsh
            }
        }

    /**
     * This is another one-drawable-per-team mapping. The Res suffix only means the value is a
     * resource id that still has to be loaded.
     */
    @get:DrawableRes
    val whoWonEachBallBackgroundRes: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.wweb_birmingham
                LONDON -> R.drawable.wweb_london
                MANCHESTER -> R.drawable.wweb_manchester
                NORTHERN -> R.drawable.wweb_northern
                OVAL -> R.drawable.wweb_oval
                SOUTHERN -> R.drawable.wweb_southern
                TRENT -> R.drawable.wweb_trent
                WELSH -> R.drawable.wweb_welsh
            }
        }


    /**
     * This is the small per-team icon, separate from all the crest getters.
     */
    @get:DrawableRes
    val icon: Int
        get() {
            return when (this) {
                BIRMINGHAM -> R.drawable.ic_birmingham
                LONDON -> R.drawable.ic_london
                MANCHESTER -> R.drawable.ic_manchester
                NORTHERN -> R.drawable.ic_northern
                OVAL -> R.drawable.ic_oval
                SOUTHERN -> R.drawable.ic_southern
                TRENT -> R.drawable.ic_trent
                WELSH -> R.drawable.ic_welsh
            }
        }

    val swipeRefreshColors: Pair<Int, Int>
        get() {
            // These locals only shorten the branches below; both are resource ids, not colours.
            val white = R.color.white
            val black = R.color.black

            return when (this) {
                BIRMINGHAM -> R.color.birmingham_phoenix_primary to white
                LONDON -> R.color.london_spirit_primary to white
                MANCHESTER -> R.color.manchester_originals_tertiary to white
                NORTHERN -> R.color.northern_superchargers_primary to white
                OVAL -> R.color.oval_invincibles_primary to black
                SOUTHERN -> R.color.southern_brave_primary to black
                TRENT -> R.color.trent_rockets_primary to black
                WELSH -> R.color.welsh_fire_primary to white
            }
        }


    /**
     * Lookups go through the two fromTeamId overloads. A bare null literal argument matches both
     * String? and Int?, so Kotlin rejects it as ambiguous; callers must pass a typed value.
     */
    companion object {
        /**
         * Null, empty or non-numeric text makes toIntOrNull return null. Surrounding spaces count
         * as non-numeric. That null becomes 0, and 0 matches no id, so the result is null. For
         * example, "2795" becomes 2795 and gives LONDON, while "abc" becomes 0 and gives null.
         * Because of the ?: 0, the Int overload's null check is never reached from here.
         */
        fun fromTeamId(teamId: String?) = fromTeamId(teamId?.toIntOrNull() ?: 0)

        /**
         * This scans values() in declaration order and returns the first team any of whose four
         * ids equals teamId. A null teamId makes the test false for every team, so the result is
         * null. For example, 600 matches NORTHERN through womenTeamOptaId. The result does not say
         * which field matched, so whether the id was a men's or women's one cannot be recovered
         * from it. values() builds a new array on each call.
         */
        fun fromTeamId(teamId: Int?) = values().firstOrNull { team ->
            teamId != null && (team.menTeamId == teamId
                    || team.womensTeamId == teamId
                    || team.menTeamOptaId == teamId
                    || team.womenTeamOptaId == teamId
                    )
        }

        /**
         * This picks uniformly from the eight constants using Kotlin's default unseeded Random, so
         * results vary between runs. It never returns null, because values() is never empty.
         */
        fun randomTeam() = values().random()
    }

}
