/*
 * Names the four states that QuestionUserContent.groupState can take; the parcel carries them by
 * name.
 */
package lib.wordbit.aichat.data.model

enum class GroupState{
    OnlyInGroup,
    OnlyEnabledInGroup,
    LastEnabled,
    None
}
