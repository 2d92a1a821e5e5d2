// Stand-in for Brigadier's literal node.
package com.mojang.brigadier.tree;

import java.util.*;
import java.util.function.Predicate;
import com.mojang.brigadier.Command;

public class LiteralCommandNode<S> {
    public final String literal;
    public final Predicate<S> requirement;
    public final Command<S> command;
    /**
     * Brigadier keeps this map private; here it is public.
     */
    public final Map<String, LiteralCommandNode<S>> children = new LinkedHashMap<>();

    public LiteralCommandNode(String literal, Predicate<S> requirement, Command<S> command) {
        this.literal = literal;
        this.requirement = requirement;
        this.command = command;
    }
}
