/*
 * Keeps each player's best score as a document in a Firestore collection and reads it back as a
 * leaderboard, per-player best scores and ranks. Writes go through addScoreData, which first reads
 * the player's current best with fetchUserScores, deletes the player's matching documents with
 * deleteUserScores, then adds one new document. Current-season reads and writes match documents on
 * nick, package name and a leaderBoardVersion of 1. The old-season functions and the profile
 * update match on fewer of these fields. Ordering is by score descending, then by time ascending,
 * so on equal scores the lower time ranks first.
 */
package lib.wordbit.games

import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.tasks.await
import lib.page.core.AppContext
import lib.page.core.AppInfo
import lib.page.core.Prefs
import lib.page.core.SpellBoxHelper
import lib.page.core.util.CLog
import lib.wordbit.games.LeaderBoardActivity.ScoreData

object ScoreConn {
    private const val COLLECTION_NAME = "UserScores"
    @JvmField
    var cachedNickname: String = ""
    
    fun getCollectionName(): String {
        return COLLECTION_NAME
    }
    
    /**
     * Saves the score only when it beats the player's stored best, replacing every current-season
     * document for that nick and package with a single new one.
     */
    suspend fun addScoreData(scoreData:LeaderBoardActivity.ScoreData)
    {
        val nick = scoreData.nick
        // A failed lookup leaves the stored score as it is rather than replacing it unseen.
        val myData = try { fetchUserScores(nick, rethrow = true) } catch (e: Exception) { return }
        // Scores of zero or below are never saved, and ties do not replace the stored score: with
        // a stored 120, a new 120 returns here, while a new 150 goes on.
        if (scoreData.score<=0 || (myData != null && myData.score>= scoreData.score)) return

        val version = AppInfo.versionName()
        val context = AppContext.getApplication().applicationContext
        val packageName = context.packageName
        // A device without Play services (or offline) has no advertising id; the score is still saved.
        val adid = runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }.getOrNull()

        // 기존 데이터 삭제 후 새 데이터 추가
        deleteUserScores(nick)
        
        // The delete above logs and swallows its own errors, so the add below still runs when the
        // old documents could not be removed.
        val db = FirebaseFirestore.getInstance()
        val fdata = HashMap<String, Any>()
        fdata["score"] = scoreData.score          // 점수 (int)
        fdata["game"] = scoreData.game            // 게임타입 (int)
        fdata["combo"] = scoreData.combo  // 콤보 (int)
        fdata["stage"] = scoreData.stage        // 스테이지번호 (int)
        fdata["time"] = scoreData.time          // 시간 (long)
        fdata["nick"] = scoreData.nick         // 닉네임 (String)
        fdata["photoUrl"] = scoreData.photoUrl     // 사진URL (String)
        fdata["email"] = Prefs.getString("SIGNED_EMAIL", "")
        fdata["adid"] = adid ?: ""
        fdata["package"] = packageName
        fdata["version"] = version ?: ""
        // The server fills in its own clock value when the document is written, so the value does
        // not depend on the device clock.
        fdata["timestamp"] = FieldValue.serverTimestamp() // 서버 시간 자동 추가
        // Every current-season query in this object filters on this value, so documents without
        // it, or with another value, are left out of those reads, ranks and deletes.
        fdata["leaderBoardVersion"] = 1
        try {
            // If reading the id throws, the document is saved without an androidId field.
            fdata["androidId"] = Settings.Secure.getString(AppContext.getContext().contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ignore: Throwable) { }
        // await throws if the write fails, and the exception reaches the caller, so BEST_SCORE in
        // Prefs is only updated after a successful write.
        db.collection(getCollectionName()).add(fdata).await()
        // 최고 점수 저장
        Prefs.putInt("BEST_SCORE", scoreData.score)
    }
    
    // 닉네임과 리더보드 버전이 일치하는 기존 데이터 삭제
    suspend fun deleteUserScores(nick: String) {
        val db = FirebaseFirestore.getInstance()
        try {
            // This matches the same documents that fetchUserScores reads: the nick, the current
            // package and leaderBoardVersion 1.
            val query = db.collection(getCollectionName())
                .whereEqualTo("nick", nick)
                .whereEqualTo("leaderBoardVersion", 1)
                .whereEqualTo("package", AppContext.getContext().packageName)

            val snapshot = query.get().await()

            // A batch commit applies all of its deletes or none of them. If it throws, control
            // falls through to the one-by-one loop below over the same snapshot.
            if (SpellBoxHelper.isBatchDeleteEnabled()) {
                // WriteBatch를 사용한 배치 삭제
                val batch = db.batch()

                for (document in snapshot.documents) {
                    batch.delete(document.reference)
                }

                try {
                    batch.commit().await()
                    return
                } catch (t: Throwable) {
                    // 배치 삭제 실패 시 개별 삭제로 fallback (아래 로직 수행)
                }
            }
            // 개별 삭제
            snapshot.forEach { doc ->
                doc.reference.delete().await()
            }
        } catch (e: Exception) {
            // Errors are only logged, so callers such as addScoreData cannot tell whether the
            // delete worked. If one delete in the loop fails, the documents after it stay in
            // place.
            CLog.d("DEV_SCORE", "Failed to delete user scores: ${e.message}")
            e.printStackTrace()
        }
    }
    
    // 사용자의 모든 기록 삭제 (버전 구분 없이 - 초기화용)
    suspend fun deleteUserScoresForReset(nick: String) {
        val db = FirebaseFirestore.getInstance()
        try {
            // Same flow as deleteUserScores, but without the leaderBoardVersion filter, so
            // documents of every version for this nick and package are removed.
            val query = db.collection(getCollectionName())
                .whereEqualTo("nick", nick)
                .whereEqualTo("package", AppContext.getContext().packageName)

            val snapshot = query.get().await()

            if (SpellBoxHelper.isBatchDeleteEnabled()) {
                // WriteBatch를 사용한 배치 삭제
                val batch = db.batch()

                for (document in snapshot.documents) {
                    batch.delete(document.reference)
                }

                try {
                    batch.commit().await()
                    return
                } catch (t: Throwable) {
                    // 배치 삭제 실패 시 개별 삭제로 fallback (아래 로직 수행)
                }
            }

            // 개별 삭제
            snapshot.forEach { doc ->
                doc.reference.delete().await()
            }
        } catch (e: Exception) {
            CLog.d("DEV_SCORE", "Failed to delete user scores: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Returns at most 100 entries from the server, already in rank order. A failed query gives an
     * empty list.
     */
    suspend fun fetchTopScores(): ArrayList<ScoreData> {
        val result = arrayListOf<ScoreData>()
        val db = FirebaseFirestore.getInstance()
        
        try {
            // Firebase의 limit을 사용해서 서버에서 상위 100명만 가져오기
            val snapshot = db.collection(getCollectionName())
                .whereEqualTo("leaderBoardVersion", 1)
                .whereEqualTo("package", AppContext.getContext().packageName)
                .orderBy("score", Query.Direction.DESCENDING)
                .orderBy("time", Query.Direction.ASCENDING)
                .limit(100) // 서버에서 상위 100명만 가져오기
                .get()
                .await()

            // If building an entry throws, the entries added so far are still returned.
            try
            {
                for (doc in snapshot) {
                    // Missing fields fall back to defaults: 0 for score, game and combo, -1 for
                    // stage, 0 for time, "Unknown" for nick and an empty photoUrl.
                    val score = doc.getLong("score")?.toInt()?:0
                    val calgame = doc.getLong("game")?.toInt() ?: 0
                    val type = calgame
                    val stage = doc.getLong("stage")?.toInt() ?: -1
                    val combo =  doc.getLong("combo")?.toInt() ?: 0
                    val nick = doc.getString("nick") ?: "Unknown"
                    val time = doc.getLong("time") ?: 0L
                    val photoUrl = doc.getString("photoUrl") ?: ""
                    
                    val scoreData = LeaderBoardActivity.ScoreData(
                        type,
                        score,
                        stage,
                        combo,
                        time,
                        nick,
                        photoUrl
                    )
                    result.add(scoreData)
                }
            }catch (ex: Exception)
            {
                ex.printStackTrace()
            }

        } catch (e: Exception) {
           e.printStackTrace()
        }
        return result
    }

    // 본인의 순위를 찾기 위한 함수 (상위 100명에 없어도 조회 가능)
    suspend fun findUserRank(nick: String): Int {
        val db = FirebaseFirestore.getInstance()

        // The player's best current-season document is used as the cursor for the count query
        // below.
        val myScore = db.collection(getCollectionName())
            .whereEqualTo("nick", nick)
            .whereEqualTo("package", AppContext.getContext().packageName)
            .whereEqualTo("leaderBoardVersion", 1)
            .orderBy("score", Query.Direction.DESCENDING)
            .limit(1) // 가장 높은 점수 only
            .get()

        val snapshot = try {
            myScore.await()
        } catch (ex: Throwable) { CLog.e(ex.stackTraceToString()); null }

        // -1 means either that the player has no document or that the query failed.
        val myDoc = snapshot?.documents?.firstOrNull() ?: return -1

        // count() 쿼리를 사용해서 내 점수보다 높은 점수를 가진 사람들의 수를 효율적으로 계산
        val countQuery = db.collection(getCollectionName())
            .whereEqualTo("package", AppContext.getContext().packageName)
            .whereEqualTo("leaderBoardVersion", 1)
            .orderBy("score", Query.Direction.DESCENDING)
            .orderBy("time", Query.Direction.ASCENDING)
            .endAt(myDoc)
            .count()
            .get(AggregateSource.SERVER)

        // 순위이므로 1부터 시작
        return try {
            // endAt counts every document up to and including the player's own in score-then-time
            // order, so the count is already a 1-based rank. For example, four documents ahead
            // plus the player's own gives 5.
            countQuery.await().count.toInt()
        } catch (e: Throwable) { CLog.e(e.stackTraceToString()); -1 }
    }

    
    // 본인의 이전시즌 순위를 찾기 위한 함수 (상위 100명에 없어도 조회 가능)
    suspend fun findUserOldSeasonRank(nick: String): Int {
        val db = FirebaseFirestore.getInstance()

        // Neither query in this function filters on package or leaderBoardVersion, so both the
        // player's best and the count cover the whole collection.
        val myScore = db.collection(getCollectionName())
            .whereEqualTo("nick", nick)
            .orderBy("score", Query.Direction.DESCENDING)
            .limit(1) // 가장 높은 점수 only
            .get()

        val snapshot = try {
            myScore.await()
        } catch (ex: Throwable) { CLog.e(ex.stackTraceToString()); null }

        val myDoc = snapshot?.documents?.firstOrNull() ?: return -1

        // count() 쿼리를 사용해서 내 점수보다 높은 점수를 가진 사람들의 수를 효율적으로 계산
        val countQuery = db.collection(getCollectionName())
            .orderBy("score", Query.Direction.DESCENDING)
            .orderBy("time", Query.Direction.ASCENDING)
            .endAt(myDoc)
            .count()
            .get(AggregateSource.SERVER)

        // 순위이므로 1부터 시작
        return try {
            // As in findUserRank, the count includes the player's own document, so it is the rank
            // itself. A failure returns -1.
            countQuery.await().count.toInt()
        } catch (e: Throwable) { CLog.e(e.stackTraceToString()); -1 }
    }

    // 본인의 기존 시즌 점수를 가져오기 위한 함수
    suspend fun getMyOldSeasonScore(nick: String): LeaderBoardActivity.ScoreData? {
        val db = FirebaseFirestore.getInstance()
        
        try {
            // Matches on nick alone, across all packages and versions. The nick in the returned
            // data is the argument, not the stored field.
            val snapshot = db.collection(getCollectionName())
                .whereEqualTo("nick", nick)
                .orderBy("score", Query.Direction.DESCENDING)
                .orderBy("time", Query.Direction.ASCENDING)
                .limit(1) // 가장 높은 점수 only
                .get()
                .await()
            
            try {
                // A player with no document gets null, the same result as a failed query or a
                // parse error.
                val doc = snapshot.firstOrNull() ?: return null

                val score = doc.getLong("score")?.toInt() ?: 0
                val calgame = doc.getLong("game")?.toInt() ?: 0
                val type = calgame
                val stage = doc.getLong("stage")?.toInt() ?: -1
                val combo = doc.getLong("combo")?.toInt() ?: 0
                val time = doc.getLong("time") ?: 0L
                val photoUrl = doc.getString("photoUrl") ?: ""
                
                return LeaderBoardActivity.ScoreData(
                    type,
                    score,
                    stage,
                    combo,
                    time,
                    nick,
                    photoUrl
                )
                
            } catch (ex: Exception) {
                ex.printStackTrace()
                return null
            }
            
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Returns the player's best current-season entry, or null when there is none. With rethrow
     * set, a failed query throws instead of returning null, which lets addScoreData tell "no score
     * yet" apart from "could not check".
     */
    suspend fun fetchUserScores(nick: String, rethrow: Boolean = false): ScoreData? {
        val db = FirebaseFirestore.getInstance()

        try {
            // 서버에서 가장 높은 점수 1건만 가져오기
            val snapshot = db.collection(getCollectionName())
                .whereEqualTo("leaderBoardVersion", 1)
                .whereEqualTo("package", AppContext.getContext().packageName)
                .whereEqualTo("nick", nick)
                .orderBy("score", Query.Direction.DESCENDING)
                .orderBy("time", Query.Direction.ASCENDING)
                .limit(1) // 가장 높은 점수 only
                .get()
                .await()

            try
            {
                // limit(1) leaves at most one document, so the loop returns on its first pass. An
                // empty snapshot falls through to the null at the end.
                for (doc in snapshot) {
                    val score = doc.getLong("score")?.toInt()?:0
                    val calgame = doc.getLong("game")?.toInt() ?: 0
                    val type = calgame
                    val stage = doc.getLong("stage")?.toInt() ?: -1
                    val combo =  doc.getLong("combo")?.toInt() ?: 0
                    val time = doc.getLong("time") ?: 0L
                    val photoUrl = doc.getString("photoUrl") ?: ""

                    return LeaderBoardActivity.ScoreData(
                        type,
                        score,
                        stage,
                        combo,
                        time,
                        nick,
                        photoUrl,
                        leaderBoardVersion = doc.getLong("leaderBoardVersion"),
                    )
                }
            }catch (ex: Exception)
            {
                ex.printStackTrace()
                return null
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Only a failed query is rethrown. An error while reading fields still returns null
            // from the inner catch, whatever rethrow is set to.
            if (rethrow) throw e
        }
        return null
    }

    // 사용자 정보 업데이트 (닉네임, 사진URL) - 같은 사용자 문서만 업데이트
    suspend fun updateUserProfile(oldNickname: String, newNickname: String, newPhotoUrl: String) {
        val db = FirebaseFirestore.getInstance()
        try {
            // 현재 사용자의 데이터 가져오기
            val userDoc = db.collection(getCollectionName())
                .whereEqualTo("nick", oldNickname)
                .whereEqualTo("package", AppContext.getContext().packageName)
                .get()
                .await()
            
            // Every document with the old nick in this package is rewritten, whatever its
            // leaderBoardVersion. If one write fails, the error is only logged, and documents
            // updated before it keep the new values.
            for (doc in userDoc.documents) {
            // The document's existing fields are copied and written back whole with set, so only
            // nick and photoUrl change in the stored data.
            val currentData = doc.data?.toMutableMap()
            
            if (currentData != null) {
                // 닉네임과 사진URL만 업데이트
                currentData["nick"] = newNickname
                currentData["photoUrl"] = newPhotoUrl
                
                // 문서 업데이트
                db.collection(getCollectionName())
                    .document(doc.id)
                    .set(currentData)
                    .await()
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
