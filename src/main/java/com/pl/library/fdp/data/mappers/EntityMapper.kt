package com.pl.library.fdp.data.mappers

// Generic entity mapper
abstract class EntityMapper<T : Any, E : Any> {

    // Map entity to object
    abstract operator fun invoke(data: T): E
}
