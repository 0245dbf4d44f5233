/*
 * Declares actions run when a menu slot is clicked, each with a ClickActionType that wraps its
 * MapCodec. Both click overloads throw CommandSyntaxException, so callers must handle command
 * failures.
 */
package eu.cj4.declarativeui.api.menu.slot.action;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.MapCodec;

import eu.cj4.declarativeui.api.menu.Menu;
import eu.cj4.declarativeui.impl.command.action.FunctionCommandAction;
import eu.cj4.declarativeui.impl.command.action.OpenMenuCommandAction;
import eu.cj4.declarativeui.impl.registry.DeclarativeUIBuiltInRegistries;
import eu.pb4.sgui.api.gui.SlotGuiInterface;

import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

import org.jspecify.annotations.Nullable;

public interface ClickAction {

	ClickActionType getType();

	/**
	 * Convenience overload for clicks that carry no extra data, so implementations always see a
	 * null tag here.
	 */
	default void click(Menu menu, SlotGuiInterface slotGui) throws CommandSyntaxException {
		this.click(menu, slotGui, null);
	}

	/**
	 * The tag is nullable and may carry extra data for the action.
	 */
	void click(Menu menu, SlotGuiInterface slotGui, @Nullable class_2487 tag) throws CommandSyntaxException;
	
	/**
	 * Builds the same concrete actions as the CommandAction factories of the same names.
	 */
	static FunctionCommandAction function(class_2960 functionId) {
		return new FunctionCommandAction(functionId);
	}

	static OpenMenuCommandAction openMenu(class_5321<Menu> menu) {
		return new OpenMenuCommandAction(menu);
	}

	/**
	 * Same registration pattern as CommandAction.register, but targets the CLICK_ACTION_TYPE
	 * registry with a ClickActionType.
	 */
	static ClickActionType register(class_2960 id, MapCodec<? extends ClickAction> mapCodec) {
		return class_2378.method_10230(DeclarativeUIBuiltInRegistries.CLICK_ACTION_TYPE, id, new ClickActionType(mapCodec));
	}
}
