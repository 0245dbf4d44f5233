/*
 * Runs a function, looked up by id, as a command action. When it executes, it copies the current
 * context for an adjusted source and looks up the function. If that function exists, it turns each
 * parsed command argument into a text entry in a class_2487. That tag and the function are then
 * handed on to class_3062 with the given execution control and chain modifiers. An unknown id does
 * nothing and raises no error.
 */
package eu.cj4.declarativeui.impl.command.action;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.ContextChain;
import com.mojang.brigadier.context.ParsedArgument;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.MapCodec;

import eu.cj4.declarativeui.api.command.action.CommandAction;
import eu.cj4.declarativeui.api.command.action.CommandActionType;
import eu.cj4.declarativeui.mixin.CommandContextAccessor;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_2158;
import net.minecraft.class_2168;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3062;
import net.minecraft.class_8848;
import net.minecraft.class_8855;
import net.minecraft.class_8936;

public class FunctionCommandAction extends class_8848.class_8850<class_2168> implements class_8848.class_8849<class_2168>, CommandAction {

	/**
	 * Reads and writes a single "function" field. The xmap uses the constructor and the accessor,
	 * so decoding and encoding round-trip.
	 */
	public static final MapCodec<FunctionCommandAction> CODEC = class_2960.field_25139.fieldOf("function").xmap(FunctionCommandAction::new, FunctionCommandAction::function);

	private final class_2960 function;

	public FunctionCommandAction(class_2960 function) {
		this.function = function;
	}

	@Override
	public CommandActionType getType() {
		return CommandActionTypes.FUNCTION;
	}

	public class_2960 function() {
		return this.function;
	}

	@Override
	protected void method_54259(class_2168 sourceStack, ContextChain<class_2168> contextChain, class_8936 chainModifiers, class_8855<class_2168> executionControl) throws CommandSyntaxException {
		// The source is replaced before the context copy, so the copy and the lookup below both
		// use the adjusted source.
		sourceStack = sourceStack.method_9217();
		CommandContext<class_2168> commandContext = contextChain.getTopContext().copyFor(sourceStack);
		Optional<class_2158<class_2168>> function = sourceStack.method_9211().method_3740().method_12905(this.function);
		if (function.isPresent()) {
			// Read through the mixin accessor.
			Map<String, ParsedArgument<class_2168, ?>> arguments = ((CommandContextAccessor) commandContext).getArguments();
			// Stays null when there are no arguments, so the function then gets no tag at all.
			class_2487 compoundTag = null;
			if (!arguments.isEmpty()) {
				compoundTag = new class_2487();
				String input = commandContext.getInput();
				for (Map.Entry<String, ParsedArgument<class_2168, ?>> entry : arguments.entrySet()) {
					// Stores each argument's raw input text, not its parsed value. For example,
					// with input "menu give 5" and an argument "count" spanning 10 to 11, the tag
					// gets count set to the string "5".
					compoundTag.method_10582(entry.getKey(), entry.getValue().getRange().get(input));
				}
			}

			class_2168 commandSource = class_3062.method_54272(sourceStack);
			// The one function is passed as a one-element list, together with the possibly null
			// tag.
			class_3062.method_54275(Collections.singletonList(function.get()), compoundTag, sourceStack, commandSource, executionControl, null, chainModifiers);
		}

	}

}
