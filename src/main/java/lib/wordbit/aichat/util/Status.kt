/*
 * Carried in ResponseFormat.status; each value matches one ResponseFormat factory.
 */
package lib.wordbit.aichat.util

/**
 * 응답 상태를 표시
 * 이 정보를 기반으로 화면 처리를 한다.
 */
enum class Status {
    SUCCESS,
    ERROR,
    UNAUTHORIZED,
    LOADING,
    END
}
