@file:JvmName("ContentBlockKt")

package com.cysanix.bridge.core.domain.models

/*
    Returns a filtered List<ContentBlock> without the hero block
 */
fun List<ContentBlock>.getContentBlocks(): List<ContentBlock> {
    // Drops every hero block, not just the first, keeping the rest in order.
    return this.filterNot { it.isHero }
}

/*
    Returns the first hero block if it is a HeroBlock, otherwise null
 */
fun getHeroBlock(blocks: List<ContentBlock>): ContentBlock.HeroBlock? {
    // A hero block of another class yields null rather than falling through to a later match.
    return blocks.firstOrNull { it.isHero } as? ContentBlock.HeroBlock
}
