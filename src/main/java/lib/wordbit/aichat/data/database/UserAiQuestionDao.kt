/*
 * Declares the Room queries for the QuestionUserContent table: inserts, deletes, ordered reads, a
 * paging source, single-row flows and counters. Only insert has a body. It runs getLastGroupId and
 * insertNewData inside one transaction, so the group id it derives from the current maximum and
 * the row it writes are committed together. Lists and pages are sorted by newest group first, then
 * by newest id within a group.
 */
package lib.wordbit.aichat.data.database

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import lib.wordbit.aichat.data.model.QuestionUserContent

@Dao
interface UserAiQuestionDao {
    // Assigns the next group id when none is set, then returns the stored row with its new id
    @Transaction
    suspend fun insert(data: QuestionUserContent): QuestionUserContent {
        // A groupId of 0 means a new group. For example, if the largest stored groupId is 4, the
        // row is saved in group 5, and an empty table gives group 1.
        val newData = if (data.groupId == 0) {
            data.copy(groupId = getLastGroupId() + 1)
        } else data
        // The row id returned by the insert is converted to Int and becomes the id of the returned
        // copy.
        return newData.copy(id = insertNewData(newData).toInt())
    }

    /**
     * With REPLACE, a row whose key already exists is deleted and written again instead of raising
     * a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewData(data: QuestionUserContent): Long

    @Delete
    suspend fun delete(vararg questionUserContent: QuestionUserContent?): Int

    @Query("""
            DELETE FROM QuestionUserContent
        """)
    suspend fun deleteAll(): Int

    @Query("""
            SELECT * 
            FROM QuestionUserContent
            ORDER BY 
                groupId DESC,
                id DESC
        """)
    suspend fun getAll(): List<QuestionUserContent>

    @Query("""
            SELECT *
            FROM QuestionUserContent
            WHERE groupId = :groupId
            ORDER BY id DESC
        """)
    suspend fun getAllByGroupId(groupId: Int): List<QuestionUserContent>

    @Query("""
            SELECT *
            FROM QuestionUserContent
            ORDER BY groupId DESC, id DESC
        """)
    fun getAllPaged(): PagingSource<Int, QuestionUserContent>

    @Query("""
            DELETE FROM QuestionUserContent WHERE groupId = :groupId
        """)
    suspend fun deleteByGroupId(groupId: Int)

    @Query("""
            SELECT * 
            FROM QuestionUserContent
            WHERE id = :id
        """)
    /**
     * Emits null when no row has this id, and emits again whenever the table changes.
     */
    fun getOneById(id: Int): Flow<QuestionUserContent?>

    @Query("""
            SELECT contentId
            FROM QuestionUserContent
            WHERE id = :id
        """)
    fun getContentIdById(id: Int): Flow<Int?>

    /**
     * MAX returns NULL on an empty table, and IFNULL turns that into 0, which insert then raises
     * to 1.
     */
    @Query("SELECT IFNULL(MAX(groupId), 0) FROM QuestionUserContent")
    suspend fun getLastGroupId(): Int

    @Query("SELECT IFNULL(MAX(id), 0) FROM QuestionUserContent")
    suspend fun getLastId(): Int

    @Query("SELECT count(*) FROM QuestionUserContent")
    suspend fun getContentCount(): Int
}
