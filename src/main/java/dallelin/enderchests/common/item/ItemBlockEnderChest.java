/*
 * Item form of the placed chest, whose stack data holds a code and an owner read through
 * StackHelper. On the client it registers a model property that maps public, private and team
 * stacks to 0, 1 and 2. It lists one creative stack per base code and picks a translation key by
 * access type. It also tints three render passes from the first three characters of the code.
 */
package dallelin.enderchests.common.item;

import com.google.common.base.Strings;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.client.Localization;
import dallelin.core.common.IColored;
import dallelin.enderchests.Values;
import dallelin.enderchests.client.render.RenderRegistry;
import dallelin.enderchests.common.misc.ChestInfoHelper;
import dallelin.enderchests.common.misc.StackHelper;

public class ItemBlockEnderChest extends BlockItem implements IColored
{
	public ItemBlockEnderChest(Block block, Item.Properties properties)
	{
		super(block, properties);
		doLater();
	}

	public void doLater()
	{
		// Runs only on the client, so the server never touches the render registry.
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () ->
		{
			RenderRegistry.OVERRIDES.add(Triple.of(ItemBlockEnderChest.this, "type"
			, (IItemPropertyGetter) (stack, world, entity) -> StackHelper.isPublic(stack) ? 0F : (StackHelper.isTeam(stack) ? 2F : 1F)));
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
		super.func_77622_d(stack, worldIn, player);

		StackHelper.getCode(stack);
		StackHelper.getOwnerID(stack);
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// Public is tested before team, so a stack that is neither maps to private.
		String t = StackHelper.isPublic(stack) ? "public" : (StackHelper.isTeam(stack) ? "team" : "private");
		return "block.enderchests.chest." + t;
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
		// Pass 0 and passes 4 and up stay white; passes 1..3 take code characters 0..2.
		if (pass > 0 && pass < 4 && data.stack != null)
		{
			char c = StackHelper.getCode(data.stack).charAt(pass - 1);
			// Each character is read as one hex digit and clamped to 0..16 before indexing the
			// colour table; e.g. code 'A1F' on pass 1 gives 'A', which is 10, so colour entry 10.
			int i = MathHelper.func_76125_a(Integer.parseInt(c + "", 16), 0, 16);
			return Values.colorValues[i];
		}

		return 0xFFFFFF;
	}
}
