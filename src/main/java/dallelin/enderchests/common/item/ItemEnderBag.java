/*
 * Portable bag that opens the shared inventory named by its stack's owner and code. Sneak-using it
 * on a chest the player may link to replaces the held stack with one bound to that chest.
 * Otherwise a server-side use opens the bag menu and marks the stack open in its tag. The open
 * flag drives a client model property and blocks hotbar swaps in ContainerEnderChest, and the
 * inventory tick clears it once the bag stops being the selected item with that menu showing.
 */
package dallelin.enderchests.common.item;

import com.google.common.base.Strings;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkHooks;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.client.Localization;
import dallelin.core.common.Function;
import dallelin.core.common.IColored;
import dallelin.enderchests.Configuration;
import dallelin.enderchests.Values;
import dallelin.enderchests.client.render.RenderRegistry;
import dallelin.enderchests.common.inventory.ContainerEnderChest;
import dallelin.enderchests.common.inventory.ContainerProviders;
import dallelin.enderchests.common.misc.ChestInfoHelper;
import dallelin.enderchests.common.misc.StackHelper;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

public class ItemEnderBag extends Item implements IColored
{
	public ItemEnderBag(Properties properties)
	{
		super(properties);
		doLater();
	}

	public void doLater()
	{
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () ->
		{
			RenderRegistry.OVERRIDES.add(Triple.of(ItemEnderBag.this, "type"
			, (IItemPropertyGetter) (stack, world, entity) -> StackHelper.isPublic(stack) ? 0F : (StackHelper.isTeam(stack) ? 2F : 1F)));
			RenderRegistry.OVERRIDES.add(Triple.of(ItemEnderBag.this, "open"
			, (IItemPropertyGetter) (stack, world, entity) -> isOpen(stack) ? 1F : 0F));
		});
	}

	@Override
	public void func_150895_a(ItemGroup tab, NonNullList<ItemStack> list)
	{
		if (func_194125_a(tab)) // isInCreativeTab
			for (String code : StackHelper.BASE_CODES)
				list.add(StackHelper.create(this, code, null));
	}

	@Override
	public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity player)
	{
		// Process Permissions
		if (!Configuration.ACCESS_SETTINGS.allowPublicBags.get() && StackHelper.isPublic(stack)) // If public bags are not allowed...
			if (!Configuration.ACCESS_SETTINGS.allowPersonalBags.get()) // If personal bags are not allowed...
			{
				// Reached only for a public stack when both public and personal bags are disabled;
				// the else below belongs to the personal-bags check, not to the public one.
				String team = Function.getPlayerTeamID(player);

				if (!Strings.isNullOrEmpty(team)) StackHelper.setOwner(stack, "#" + team); // Default of team if able. If not, then it will remain public.
			}
			else StackHelper.setOwner(stack, player.func_110124_au().toString()); // Personal bags allowed, default to the player's UUID

		// A newly crafted bag always starts closed.
		setOpenState(stack, false);
	}

	public static boolean isOpen(ItemStack stack)
	{
		// Reading creates the stack's tag if it is missing, and a missing flag is then written as
		// false, so even this query can change the stack.
		CompoundNBT nbt = stack.func_196082_o();

		if (nbt.func_74764_b("open")) return nbt.func_74767_n("open");

		setOpenState(stack, false);
		return false;
	}

	private static void setOpenState(ItemStack stack, boolean open)
	{
		CompoundNBT nbt = stack.func_196082_o();
		nbt.func_74757_a("open", open);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		boolean isSneaking = player.func_213453_ef(); // isSneaking
		// Fluids are ignored, so the trace passes through them to the block behind.
		BlockRayTraceResult raytraceresult = func_219968_a(world, player, RayTraceContext.FluidMode.NONE); // rayTrace
		BlockPos pos = raytraceresult != null ? raytraceresult.func_216350_a() : null;

		// If the player is sneaking and targeting a block, and that block is an Ender Chest.
		if (isSneaking && pos != null && world.func_180495_p(pos).func_177230_c() == Values.blockEnderChest)
		{
			// The block check above is what lets this cast assume a chest tile entity.
			TileEntityEnderChest te = (TileEntityEnderChest) world.func_175625_s(pos);

			if (te.hasError()) // the chest is in an error state and cannot be linked
			{
				if (!world.field_72995_K)
					ChestInfoHelper.sendLinkError(player, 2);
			}
			else if (te.canLink(player)) // if the player is allowed to access the chest
			{
				// Returning a fresh stack replaces the held bag with one bound to this chest's
				// code and owner, and skips opening any menu.
				return new ActionResult<>(ActionResultType.SUCCESS, StackHelper.create(this, te.getCode(), te.getOwnerID()));
			}
			else // the player is not allowed to access the chest
			{
				if (!world.field_72995_K)
					ChestInfoHelper.sendLinkError(player, te.isTeam() ? 3 : 1);
			}
		}

		// This check runs on both sides, while the open below runs only on the server.
		if (StackHelper.isPublic(stack) && !Configuration.ACCESS_SETTINGS.allowPublicBags.get())
		{
			ChestInfoHelper.sendError(player, "enderchests.bag.public.disabled");
		}
		else if (!world.field_72995_K)
		{
			String ownerID = StackHelper.getOwnerID(stack);
			String code = StackHelper.getCode(stack);

			if (!Strings.isNullOrEmpty(ownerID) && !Strings.isNullOrEmpty(code))
			{
				String ownerName = StackHelper.getOwnerName(stack);
				NetworkHooks.openGui((ServerPlayerEntity) player, new ContainerProviders.EnderBag(stack, ownerName, code), buf ->
				{
					buf.func_180714_a(ownerID); // Written in the order the client reads them
					buf.func_180714_a(code);
					buf.func_180714_a(ownerName);
				});
				// The flag is set only on the server and only after the menu request, so a stack
				// with a missing owner or code stays closed.
				setOpenState(stack, true);
				player.func_184185_a(SoundEvents.field_187719_p, 1.0F, 1.0F);
			}
			else
			{
				ChestInfoHelper.sendError(player, "enderchests.bag.corrupted");
			}
		}

		// Every path that does not link returns SUCCESS with the unchanged stack, error paths
		// included.
		return new ActionResult<>(ActionResultType.SUCCESS, stack);
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entity, int itemSlot, boolean isSelected)
	{
		super.func_77663_a(stack, worldIn, entity, itemSlot, isSelected);
		if (isOpen(stack))
		{
			// The bag stays open only while it is the selected item of a player whose open menu is
			// a ContainerEnderChest; any other tick closes it.
			if (isSelected && entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71070_bA instanceof ContainerEnderChest) return;
			setOpenState(stack, false);
		}
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		String t = StackHelper.isPublic(stack) ? "public" : (StackHelper.isTeam(stack) ? "team" : "private");
		return "item.enderchests.bag." + t;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag advanced)
	{
		tooltip.add(new StringTextComponent(" " + Localization.get("info.enderchests.chest.code.txt") + " " + StackHelper.getCode(stack)));
		String s = ChestInfoHelper.formatChestOwner(StackHelper.getOwnerName(stack), false);

		if (!Strings.isNullOrEmpty(s))
			tooltip.add(new StringTextComponent(s));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public int getColorFor(IColored.Data data, int pass)
	{
		// Checks for an empty stack where the chest item checks for null; colours come from the
		// code characters as in the chest item, one hex digit per pass.
		if (pass > 0 && pass < 4 && !data.stack.func_190926_b())
		{
			char c = StackHelper.getCode(data.stack).charAt(pass - 1);
			int i = MathHelper.func_76125_a(Integer.parseInt(c + "", 16), 0, 16);
			return Values.colorValues[i];
		}

		return 0xFFFFFF;
	}
}
