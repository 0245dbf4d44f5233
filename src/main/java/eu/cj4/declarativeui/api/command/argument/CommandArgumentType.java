/*
 * Pairs a class_2314 argument info with the MapCodec for CommandArgument values.
 */
package eu.cj4.declarativeui.api.command.argument;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2314;

public record CommandArgumentType(class_2314<?, ?> argumentTypeInfo, MapCodec<? extends CommandArgument<?>> codec) {

}
