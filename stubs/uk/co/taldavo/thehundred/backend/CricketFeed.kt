// The cricket data feed (the cricviz module's CricVizService): fixtures, points tables, squads,
// players, competition stats, scorecards, ball by ball and grounds, worked out from data/cricket.json
// for the competition, match, team, player or ground the request names.
package uk.co.taldavo.thehundred.backend

import kotlinx.serialization.json.JsonObject

class CricketFeed : BackendService {
    private val data = LocalBackend.data("cricket")
    private val competitions = data.list("competitions")
    private val grounds = data.list("grounds")
    private val teams = data.list("teams")
    private val players = data.list("players")
    private val matches = data.list("matches")

    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.header("Authorization").isNullOrEmpty()) return BackendResponse.error(401, "No Authorization header")
        val s = request.segments
        val reply: Any? = when {
            s.size == 3 && s[0] == "comp" && s[2] == "fixtures" -> obj("matches" to matchesOf(s[1]).map(::apiMatch))
            s.size == 3 && s[0] == "comp" && s[2] == "points" -> pointsTable(s[1])
            s.size == 3 && s[0] == "comp" && s[2] == "squads" ->
                squads(s[1], request.param("team_id"), request.param("m")?.split(',').orEmpty())
            s.size == 3 && s[0] == "comp" && s[2] == "stats" ->
                competitionStats(s[1], request.param("team_id"), request.param("size")?.toIntOrNull() ?: 10)
            s.size == 2 && s[0] == "player" -> playerProfile(s[1])
            s.size == 3 && s[0] == "match" && s[2] == "scorecard" -> scorecard(s[1])
            s.size == 4 && s[0] == "match" && s[3] == "bbb" ->
                ballByBall(s[1], s[2], request.param("m"), request.param("size")?.toIntOrNull() ?: 100)
            s.size == 2 && s[0] == "ground" -> groundInfo(s[1])
            s.size == 3 && s[0] == "ground" && s[2] == "stats" -> grounds.firstOrNull { it.str("ground_id") == s[1] }?.let { obj() }
            else -> return null
        }
        return if (reply == null) BackendResponse.error(404, "Not found: ${request.path}") else BackendResponse.json(reply.toJson())
    }

    private fun matchesOf(compId: String) = matches.filter { it.str("comp_id") == compId }
    private fun teamName(id: String?) = teams.firstOrNull { it.str("team_id") == id }?.str("name")
    private fun teamOf(playerId: String?) = players.firstOrNull { it.str("player_id") == playerId }?.str("team_id")

    private fun inningsRuns(innings: JsonObject): Int =
        innings.list("batting").sumOf { it.int("runs") } + extras(innings)
    private fun extras(innings: JsonObject) = listOf("byes", "legbyes", "wides", "noballs").sumOf { innings.int(it) }
    private fun inningsBalls(innings: JsonObject): Int = innings.list("bowling").sumOf { it.int("balls") }
    private fun inningsWickets(innings: JsonObject): Int = innings.list("batting").count { it.str("is_out") == "1" }
    private fun target(match: JsonObject, innings: JsonObject): Int? =
        if (innings.str("innings_number") == "2") match.list("innings").firstOrNull()?.let { inningsRuns(it) + 1 } else null

    /** A match as the fixtures list and the scorecard give it, with its innings summed up. */
    private fun apiMatch(match: JsonObject): JsonObject {
        val ground = grounds.firstOrNull { it.str("ground_id") == match.str("ground_id") }
        val summary = match.list("innings").map { inn ->
            val balls = inningsBalls(inn)
            obj(
                "ball_limit" to inn.str("ball_limit"), "balls" to balls.toString(),
                "batting_team_id" to inn.str("batting_team_id"), "innings_number" to inn.str("innings_number"),
                "overs" to "${balls / 6}.${balls % 6}", "runs" to inningsRuns(inn).toString(),
                "target" to target(match, inn), "wickets" to inningsWickets(inn).toString(),
            )
        }
        return match.with(
            "ground_name" to ground?.str("name"), "ground_short_name" to ground?.str("short_name"),
            "summary" to obj("innings" to summary), "winner_team_id" to match.str("winner_team_id"),
            "tiebreaker_team_id" to match.str("tiebreaker_team_id"),
            without = setOf("innings"),
        )
    }

    /** The table worked out from the competition's results: two points a win, one a tie or no result. */
    private fun pointsTable(compId: String): JsonObject? {
        val comp = competitions.firstOrNull { it.str("comp_id") == compId } ?: return null
        val results = matchesOf(compId).filter { it.str("result_name") != null }
        val rows = teams.filter { it.str("comp_id") == compId }.map { team ->
            val id = team.str("team_id")
            val played = results.filter { it.str("team1_id") == id || it.str("team2_id") == id }
            val won = played.count { it.str("winner_team_id") == id }
            val tied = played.count { it.str("result_name") == "tied" }
            val noResult = played.count { it.str("result_name") in setOf("no result", "abandoned", "cancelled") }
            val lost = played.size - won - tied - noResult
            var runsFor = 0; var ballsFor = 0; var runsAgainst = 0; var ballsAgainst = 0
            played.flatMap { it.list("innings") }.forEach { inn ->
                if (inn.str("batting_team_id") == id) { runsFor += inningsRuns(inn); ballsFor += inningsBalls(inn) }
                if (inn.str("bowling_team_id") == id) { runsAgainst += inningsRuns(inn); ballsAgainst += inningsBalls(inn) }
            }
            val nrr = (if (ballsFor > 0) runsFor * 6.0 / ballsFor else 0.0) - (if (ballsAgainst > 0) runsAgainst * 6.0 / ballsAgainst else 0.0)
            Triple(team, won * 2 + tied + noResult, nrr) to listOf(played.size, won, lost, tied, noResult)
        }.sortedWith(compareByDescending<Pair<Triple<JsonObject, Int, Double>, List<Int>>> { it.first.second }.thenByDescending { it.first.third })
        val table = rows.mapIndexed { index, (row, counts) ->
            obj(
                "drawn" to 0, "lost" to counts[2], "matches" to counts[0], "net_run_rate" to "%.3f".format(row.third),
                "no_result" to counts[4], "points" to row.second.toString(), "position" to index + 1,
                "team_id" to row.first.int("team_id"), "team_name" to row.first.str("name"), "tied" to counts[3], "won" to counts[1],
            )
        }
        return obj("groups" to listOf(obj("name" to comp.str("comp_name"), "teams" to table)))
    }

    private fun apiPlayer(player: JsonObject) = obj(
        "known_as" to player.str("known_as"), "name" to player.str("name"), "nationality" to player.str("nationality"),
        "player_id" to player.int("player_id"), "role" to player.str("role"), "player_name" to player.str("name"),
        "is_captain" to player.str("is_captain"),
    )

    /** Squads of the competition (or of one team); m=mvp,ratings adds each player's rank and ratings from the competition's matches. */
    private fun squads(compId: String, teamId: String?, extras: List<String>): JsonObject? {
        val comp = competitions.firstOrNull { it.str("comp_id") == compId } ?: return null
        val innings = matchesOf(compId).flatMap { it.list("innings") }
        fun runs(id: String?) = innings.flatMap { it.list("batting") }.filter { it.str("player_id") == id }.sumOf { it.int("runs") }
        fun wickets(id: String?) = innings.flatMap { it.list("bowling") }.filter { it.str("player_id") == id }.sumOf { it.int("wickets") }
        fun score(id: String?) = runs(id) + 20 * wickets(id)
        val ranking = players.map { it.str("player_id") }.sortedByDescending(::score)
        val squads = teams.filter { it.str("comp_id") == compId && (teamId == null || it.str("team_id") == teamId) }.map { team ->
            obj(
                "team_id" to team.int("team_id"), "team_name" to team.str("name"),
                "player" to players.filter { it.str("team_id") == team.str("team_id") }.map { p ->
                    val id = p.str("player_id")
                    apiPlayer(p).with(
                        "mvp" to if ("mvp" in extras) obj("rank" to ranking.indexOf(id) + 1) else null,
                        "ratings" to if ("ratings" in extras) obj(
                            "bat_rating" to runs(id), "bowl_rating" to 20 * wickets(id), "overall_rating" to score(id),
                        ) else null,
                    )
                },
            )
        }
        return comp.with("squads" to squads)
    }

    private fun playerProfile(playerId: String): JsonObject? {
        val player = players.firstOrNull { it.str("player_id") == playerId } ?: return null
        return obj(
            "id" to playerId, "name" to player.str("name"), "nationality" to player.str("nationality"),
            "role" to obj("player_role" to player.str("role")), "bio" to obj("text" to player.str("bio")),
            "shirt" to obj("shirt_number" to player.int("shirt")), "is_captain" to player.str("is_captain"),
            "gender" to player.str("gender"),
        )
    }

    /** Batting and bowling totals of the competition's players, best first, of one team if asked, [size] of each. */
    private fun competitionStats(compId: String, teamId: String?, size: Int): JsonObject? {
        if (competitions.none { it.str("comp_id") == compId }) return null
        val innings = matchesOf(compId).flatMap { m -> m.list("innings").map { m.str("match_id") to it } }
        fun abbreviation(playerId: String?) = teams.firstOrNull { it.str("team_id") == teamOf(playerId) }?.str("abbreviation")
        fun wanted(playerId: String?) = teamId == null || teamOf(playerId) == teamId
        val batting = innings.flatMap { (matchId, inn) -> inn.list("batting").map { matchId to it } }
            .filter { wanted(it.second.str("player_id")) }.groupBy { it.second.str("player_id") }
            .map { (playerId, entries) ->
                val scores = entries.map { it.second.int("runs") }
                obj(
                    "player_id" to playerId, "team_abbreviation" to abbreviation(playerId),
                    "matches" to entries.map { it.first }.distinct().size, "runs" to scores.sum(),
                    "high_score" to scores.max().toString(), "sixes" to entries.sumOf { it.second.int("sixes") }.toString(),
                    "fifties" to scores.count { it in 50..99 }, "hundreds" to scores.count { it >= 100 },
                )
            }.sortedByDescending { it.int("runs") }.take(size)
        val bowling = innings.flatMap { (matchId, inn) -> inn.list("bowling").map { matchId to it } }
            .filter { wanted(it.second.str("player_id")) }.groupBy { it.second.str("player_id") }
            .map { (playerId, entries) ->
                val balls = entries.sumOf { it.second.int("balls") }
                val runs = entries.sumOf { it.second.int("conceded") }
                val wickets = entries.sumOf { it.second.int("wickets") }
                obj(
                    "player_id" to playerId, "team_abbreviation" to abbreviation(playerId),
                    "dots" to entries.sumOf { it.second.int("dots") }.toString(),
                    "matches" to entries.map { it.first }.distinct().size, "wickets" to wickets,
                    "economy_rate" to if (balls > 0) runs * 6.0 / balls else null,
                    "strike_rate" to if (wickets > 0) balls.toDouble() / wickets else null,
                )
            }.sortedByDescending { it.int("wickets") }.take(size)
        return obj("stats" to mapOf(compId to obj("batting" to obj("result" to batting), "bowling" to obj("result" to bowling))))
    }

    private fun scorecard(matchId: String): JsonObject? {
        val match = matches.firstOrNull { it.str("match_id") == matchId } ?: return null
        val innings = match.list("innings").map { inn ->
            obj(
                "innings_number" to inn.str("innings_number"), "batting_team_id" to inn.str("batting_team_id"),
                "bowling_team_id" to inn.str("bowling_team_id"), "extras" to extras(inn).toString(),
                "legbyes" to inn.str("legbyes"), "noballs" to inn.str("noballs"), "wides" to inn.str("wides"), "byes" to inn.str("byes"),
                "batting" to inn.list("batting").mapIndexed { i, b -> b.with("batting_position" to (i + 1).toString()) },
                "bowling" to inn.list("bowling").mapIndexed { i, b -> b.with("bowling_position" to (i + 1).toString()) },
                "wickets" to inningsWickets(inn).toString(), "fow" to inn.list("fow"),
                "balls_bowled" to inningsBalls(inn).toString(), "runs" to inningsRuns(inn).toString(), "target" to target(match, inn),
            )
        }
        val sides = listOf(match.str("team1_id"), match.str("team2_id")).map { id ->
            obj("team_id" to id, "name" to teamName(id), "player" to players.filter { it.str("team_id") == id }.map(::apiPlayer))
        }
        return obj("innings" to innings, "match" to apiMatch(match), "officials" to data.list("officials"), "teams" to sides, "winviz" to match["winviz"])
    }

    /**
     * The innings' last [size] balls by over, the latest first (the live tab shows the first few and
     * its in-play card the first ball's players); who won each ball only when m=wweb asks for it.
     */
    private fun ballByBall(matchId: String, inningsNumber: String, option: String?, size: Int): JsonObject? {
        val match = matches.firstOrNull { it.str("match_id") == matchId } ?: return null
        val innings = match.list("innings").firstOrNull { it.str("innings_number") == inningsNumber } ?: return obj("bbb" to emptyList<Any>())
        val balls = innings.list("balls").mapIndexed { i, ball ->
            ball.with(
                "balls_bowled" to i + 1, "legal_ball_number" to ball.str("ball_number"),
                "wweb" to if (option == "wweb") obj("winning_team_id" to ball.int("winning_team_id")) else null,
                without = setOf("winning_team_id", "over_number"),
            ) to ball.str("over_number")
        }.takeLast(size).asReversed()
        val overs = balls.groupBy({ it.second }, { it.first }).map { (over, list) -> obj("over_number" to over, "ball" to list) }
        return obj("bbb" to overs)
    }

    private fun groundInfo(groundId: String): JsonObject? {
        val ground = grounds.firstOrNull { it.str("ground_id") == groundId } ?: return null
        return obj(
            "bio" to obj("latitude" to ground.str("latitude"), "longitude" to ground.str("longitude")),
            "ground_id" to groundId, "short_name" to ground.str("short_name"),
            "home_teams" to ground.strings("home_teams").map { obj("name" to teamName(it), "team_id" to it) },
        )
    }
}
