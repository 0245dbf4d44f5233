/*
 * Declares the contract for actions that run as Brigadier commands over class_2168. Each action
 * reports a CommandActionType, which wraps the MapCodec used for that kind of action. Factories
 * build the concrete function and open-menu actions, and register creates and registers new kinds.
 */
package eu.cj4.declarativeui.api.command.action;

import com.mojang.brigadier.Command;
import com.mojang.serialization.MapCodec;

import eu.cj4.declarativeui.api.menu.Menu;
import eu.cj4.declarativeui.impl.command.action.FunctionCommandAction;
import eu.cj4.declarativeui.impl.command.action.OpenMenuCommandAction;
import eu.cj4.declarativeui.impl.registry.DeclarativeUIBuiltInRegistries;

import net.minecraft.class_2168;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

/**
 * Allowed:<br>
 * - Opening of another Declarative UI Menu<br>
 * - Run collected data against functions
 */
public interface CommandAction extends Command<class_2168> {


	/**
	 * Implementations return a shared constant, such as CommandActionTypes.FUNCTION, so every
	 * action of one kind reports the same type and codec.
	 */
	CommandActionType getType();

	static FunctionCommandAction function(class_2960 functionId) {
		return new FunctionCommandAction(functionId);
	}

	static OpenMenuCommandAction openMenu(class_5321<Menu> menu) {
		return new OpenMenuCommandAction(menu);
	}

	/**
	 * Wraps the codec in a new CommandActionType and passes it with id and the COMMAND_ACTION_TYPE
	 * registry to class_2378.method_10230, returning that call's result.
	 */
	static CommandActionType register(class_2960 id, MapCodec<? extends CommandAction> mapCodec) {
		return class_2378.method_10230(DeclarativeUIBuiltInRegistries.COMMAND_ACTION_TYPE, id, new CommandActionType(mapCodec));
	}

}
