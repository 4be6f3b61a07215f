package lib.page.core

object CollectionClassIds {
    /**
     * Built once when the object is first used. Collecting into a set removes duplicates.
     */
    val classIds: Set<dd0> =
        e26.h.map { type -> q47.c(type) }
            .plus(q47.a_2.h.l())
            .plus(q47.a_2.j.l())
            .plus(q47.a_2.s.l())
            .mapTo(mutableSetOf()) { dd0.m(it) }

    val allClassIds: Set<dd0>
        get() = classIds
}
