/*
 * Wraps the Room DAO held by UserAiQuestionDatabase so that every database call runs on the IO
 * dispatcher. One-shot reads and writes switch context with withContext. Observable queries and
 * the paging stream use flowOn instead, so only the upstream work moves to IO and collectors keep
 * their own dispatcher.
 */
package lib.wordbit.aichat.data.database

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import lib.wordbit.aichat.data.model.QuestionUserContent

class QuestionUserContentDataSource(private val userAiQuestionDatabase: UserAiQuestionDatabase) {

    /**
     * Delegates to the DAO's transactional insert, so the returned copy carries its new id and, if
     * groupId was 0, the next group id.
     */
    suspend fun insert(newData: QuestionUserContent): QuestionUserContent = withContext(Dispatchers.IO) {
        userAiQuestionDatabase.dao.insert(newData)
    }

    /**
     * Stores the row exactly as given and returns its new row id; unlike insert, a groupId of 0 is
     * kept as 0.
     */
    suspend fun insertNewData(newData: QuestionUserContent): Long = withContext(Dispatchers.IO) {
        userAiQuestionDatabase.dao.insertNewData(newData)
    }

    suspend fun delete(questionUserContent: Array<out QuestionUserContent>): Int = withContext(Dispatchers.IO) {
        // The spread operator passes the array as varargs; the result is the number of rows
        // removed, 0 when none matched.
        userAiQuestionDatabase.dao.delete(*questionUserContent)
    }

    suspend fun deleteAll(): Int = withContext(Dispatchers.IO) {
        userAiQuestionDatabase.dao.deleteAll()
    }

    suspend fun getAll(): List<QuestionUserContent> = withContext(Dispatchers.IO) {
        userAiQuestionDatabase.dao.getAll()
    }

    suspend fun getAllByGroupId(groupId: Int): List<QuestionUserContent> = withContext(Dispatchers.IO) {
        userAiQuestionDatabase.dao.getAllByGroupId(groupId)
    }

    fun getAllPaged(): Flow<PagingData<QuestionUserContent>> {
        // Loads 8 rows per page, newest group first; the lambda builds a fresh PagingSource each
        // time the previous one is invalidated.
        return Pager(
            config = PagingConfig(
                pageSize = 8,
            ),
        ) {
            userAiQuestionDatabase.dao.getAllPaged()
        }.flow.flowOn(Dispatchers.IO)
    }

    suspend fun deleteByGroupId(groupId: Int) = withContext(Dispatchers.IO) {
        userAiQuestionDatabase.dao.deleteByGroupId(groupId)
    }

    fun getOneById(id: Int): Flow<QuestionUserContent?> {
        return userAiQuestionDatabase.dao.getOneById(id).flowOn(Dispatchers.IO)
    }

    fun getContentIdById(id: Int): Flow<Int?> {
        return userAiQuestionDatabase.dao.getContentIdById(id).flowOn(Dispatchers.IO)
    }

    /**
     * Gives 0 on an empty table because the query wraps MAX in IFNULL.
     */
    suspend fun getLastId(): Int = withContext(Dispatchers.IO) {
        userAiQuestionDatabase.dao.getLastId()
    }

    suspend fun getContentCount(): Int = withContext(Dispatchers.IO) {
        userAiQuestionDatabase.dao.getContentCount()
    }
}
