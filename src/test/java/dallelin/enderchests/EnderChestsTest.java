/*
 * JUnit tests that run the mod with a server player and a client player in one process, so a
 * container opened on the server is rebuilt for the client. Messages and sounds land in each
 * player's sent list, where the tests check them. Before each test, Launcher.load runs and both
 * bag settings are switched on. Helpers build bags from a code and owner, hold and use them, and
 * pop the first message key.
 */
package dallelin.enderchests;

import static org.junit.Assert.*;

import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.Launcher;

import org.junit.Before;
import org.junit.Test;

import dallelin.core.common.IColored;
import dallelin.enderchests.client.render.RenderRegistry;
import dallelin.enderchests.common.inventory.ContainerEnderChest;
import dallelin.enderchests.common.item.ItemEnderBag;
import dallelin.enderchests.common.misc.ChestHelper;
import dallelin.enderchests.common.misc.StackHelper;

public class EnderChestsTest
{
	private final BlockPos pos = new BlockPos(0, 64, 0);
	private PlayerEntity player, client;
	private String id;

	@Before
	public void load()
	{
		Launcher.load();
		Configuration.ACCESS_SETTINGS.allowPublicBags.set(true);
		Configuration.ACCESS_SETTINGS.allowPersonalBags.set(true);
		player = Launcher.player;
		client = Launcher.clientPlayer;
		id = player.func_110124_au().toString();
	}

	private static ItemStack bag(String code, String ownerID)
	{
		return StackHelper.create(Values.itemEnderBag, code, ownerID);
	}

	private ContainerEnderChest open(ItemStack bag)
	{
		Launcher.hold(bag);
		Launcher.use();
		// Returns whatever container the server player has open afterwards, which can be null when
		// nothing opened.
		return (ContainerEnderChest) player.field_71070_bA;
	}

	private static String message(PlayerEntity player)
	{
		// Reads the key of the oldest entry and clears the list, so each call sees only what
		// arrived since the previous one; a sound in that first place would fail the cast.
		String key = ((TranslationTextComponent) player.sent.get(0)).func_150268_i();
		player.sent.clear();
		return key;
	}

	private static String ownerAndCode(ItemStack stack)
	{
		// Joins owner id and code, so all and 000 give all000; the getters also write their
		// defaults into the stack.
		return StackHelper.getOwnerID(stack) + StackHelper.getCode(stack);
	}

	private String craft(Item item)
	{
		ItemStack stack = new ItemStack(item);
		// Calls func_77622_d with a null world, then reads the owner and code that it set.
		item.func_77622_d(stack, null, player);
		return ownerAndCode(stack);
	}

	@Test
	public void creativeTabListsOneChestAndOneBagPerBaseCode()
	{
		NonNullList<ItemStack> list = new NonNullList<>();
		for (Item item : new Item[] { Values.itemEnderChest, Values.itemEnderBag })
		{
			item.func_150895_a(Values.itemEnderBag.func_77640_w(), list);
			item.func_150895_a(new ItemGroup("other") { public ItemStack func_78016_d() { return null; } }, list);
		}
		// Each item adds its 16 base codes only for its own tab, so the foreign tab adds nothing:
		// 2 items times 16 gives 32, and the last entry is the bag with FFF.
		assertEquals(32, list.size());
		assertEquals("allFFF", ownerAndCode(list.get(31)));
	}

	@Test
	public void craftingSetsCodeAndOwner()
	{
		// The assertions fix the order: chests are public; a bag is personal when public bags are
		// off, public again when personal bags are also off, and a team bag once the player has a
		// team, even with both switches off.
		assertEquals("all000", craft(Values.itemEnderChest));
		Configuration.ACCESS_SETTINGS.allowPublicBags.set(false);
		assertEquals(id + "000", craft(Values.itemEnderBag));
		Configuration.ACCESS_SETTINGS.allowPersonalBags.set(false);
		assertEquals("all000", craft(Values.itemEnderBag));
		player.team = new Team("red");
		assertEquals("#red000", craft(Values.itemEnderBag));
	}

	@Test
	public void rightClickingBagOpensItsChestOnBothSides()
	{
		// The server chest is named 1f2 and the client one 1F2, but ChestHelper lower-cases keys,
		// so both are chest id.1f2 on their own side; slot 0 is filled on the server and slot 1 on
		// the client.
		ChestHelper.getChest(player.field_70170_p, id, "1f2").func_70299_a(0, bag("000", id));
		ChestHelper.getChest(client.field_70170_p, id, "1F2").func_70299_a(1, bag("000", id));
		// Opening bag 1F2 must show the server item in slot 0, and the client container the client
		// item in slot 1.
		assertTrue(open(bag("1F2", id)).field_75151_b.get(0).func_75216_d());
		ContainerEnderChest onClient = (ContainerEnderChest) client.field_71070_bA;
		assertTrue(onClient.field_75151_b.get(1).func_75216_d());
		// Dev must come from UsernameCache, which the PlayerEntity constructor fills with each
		// player's name.
		assertEquals("Dev", onClient.getOwner());
		assertTrue(ItemEnderBag.isOpen(player.func_184586_b(Hand.MAIN_HAND)));
		// Opening the bag must put a sound into sent, next to any messages.
		assertTrue(player.sent.contains(SoundEvents.field_187719_p));
	}

	@Test
	public void bagIsRefusedWhenPublicBagsAreOffOrItHasNoCode()
	{
		Configuration.ACCESS_SETTINGS.allowPublicBags.set(false);
		// A public bag is refused on both sides with the disabled key; a bag with an empty code
		// opens nothing and reports corrupted.
		open(bag("000", null));
		assertEquals("enderchests.bag.public.disabled", message(player));
		assertEquals("enderchests.bag.public.disabled", message(client));
		assertNull(open(bag("", id)));
		assertEquals("enderchests.bag.corrupted", message(player));
	}

	@Test
	public void sneakUsingBagOnChestLinksItOrSaysWhyNot()
	{
		// Sneaking while looking at pos makes using the bag aim at the chest there, because Item's
		// ray trace returns lookingAt.
		player.sneaking = client.sneaking = true;
		player.lookingAt = client.lookingAt = pos;
		Launcher.place(pos, StackHelper.create(Values.itemEnderChest, "ABC", "#red"));
		// Without a team the link is refused with the team key; after the player joins red, the
		// held bag takes the chest's owner #red and code ABC.
		open(bag("000", id));
		assertEquals("enderchests.link.team", message(player));
		player.team = client.team = new Team("red");
		Launcher.use();
		assertEquals("#redABC", ownerAndCode(player.func_184586_b(Hand.MAIN_HAND)));
		// A chest owned by a random UUID that matches no player must refuse with the player key.
		Launcher.place(pos, StackHelper.create(Values.itemEnderChest, "ABC", UUID.randomUUID().toString()));
		Launcher.use();
		assertEquals("enderchests.link.player", message(player));
		// Once the block at pos is set again without placement data, using the bag must report the
		// error key.
		player.field_70170_p.func_180501_a(pos, Values.blockEnderChest.func_176223_P(), 11);
		Launcher.use();
		assertEquals("enderchests.link.error", message(player));
	}

	@Test
	public void clickingChestOpensTheInventoryOfItsBag()
	{
		Launcher.place(pos, StackHelper.create(Values.itemEnderChest, "5A5", id));
		// Calls the click handler directly with a null state and hit, neither of which
		// BlockEnderChest reads.
		Values.blockEnderChest.func_220051_a(null, player.field_70170_p, pos, player, Hand.MAIN_HAND, null);
		ContainerEnderChest chest = (ContainerEnderChest) player.field_71070_bA;
		assertEquals("Dev", ((ContainerEnderChest) client.field_71070_bA).getOwner());
		assertTrue(player.sent.contains(SoundEvents.field_187520_aJ));
		chest.field_75151_b.get(5).func_75215_d(bag("000", id));
		// Code 5a5 lower-cases to the same key as the chest's 5A5, so the bag must see the stack
		// put into slot 5 through the chest's container.
		assertTrue(open(bag("5a5", id)).field_75151_b.get(5).func_75216_d());
		// Closing the chest's container must play the close sound.
		chest.func_75134_a(player);
		assertTrue(player.sent.contains(SoundEvents.field_187519_aI));
	}

	@Test
	public void shiftClickStopsAtChestSizeAndFillsHotbarFirst()
	{
		ContainerEnderChest c = open(bag("777", id));
		for (int i = 0; i < 27; i++)
			c.field_75151_b.get(i).func_75215_d(bag("000", id));
		player.field_71071_by.func_70299_a(9, bag("000", id));
		// Slot 54 shows player inventory slot 9 here; with all 27 chest slots full the move fails,
		// returns empty, and slot 27, past the chest size, stays empty.
		assertTrue(c.func_82846_b(player, 54).func_190926_b());
		assertFalse(c.field_75151_b.get(27).func_75216_d());
		// Moving chest slot 0 out must land in slot 89, the last hotbar slot, since the held bag
		// sits at 81.
		c.func_82846_b(player, 0);
		assertTrue(c.field_75151_b.get(89).func_75216_d());
	}

	@Test
	public void openBagCannotBeSwappedAndClosesWhenNoLongerSelected()
	{
		ContainerEnderChest c = open(bag("888", id));
		ItemStack bag = player.func_184586_b(Hand.MAIN_HAND);
		// Swapping chest slot 0 with hotbar slot 0, which holds the open bag, must be refused, so
		// the chest slot stays empty.
		c.func_184996_a(0, 0, ClickType.SWAP, player);
		assertFalse(c.field_75151_b.get(0).func_75216_d());
		// Ticking the bag with selected false closes it, after which the same swap moves the bag
		// itself into chest slot 0.
		Values.itemEnderBag.func_77663_a(bag, null, player, 0, false);
		c.func_184996_a(0, 0, ClickType.SWAP, player);
		assertSame(bag, c.field_75151_b.get(0).func_75211_c());
	}

	@Test
	public void capacityChangeReachesTheClient()
	{
		ContainerEnderChest c = open(bag("999", id));
		// setCapacity changes only the server's chest; func_75142_b must carry the new size of 54
		// to the client container.
		ChestHelper.setCapacity(player.field_70170_p, id, "999", 54);
		c.func_75142_b();
		assertEquals(54, ((ContainerEnderChest) client.field_71070_bA).getChestSize());
	}

	@Test
	public void translationKeyAndTooltipFollowTheStack()
	{
		// The translation key follows the owner type: #red gives the team key and a player UUID
		// the private key.
		assertEquals("block.enderchests.chest.team", Values.itemEnderChest.func_77667_c(bag("1F2", "#red")));
		assertEquals("item.enderchests.bag.private", Values.itemEnderBag.func_77667_c(bag("1F2", id)));
		NonNullList<ITextComponent> tooltip = new NonNullList<>();
		Values.itemEnderBag.func_77624_a(bag("1F2", id), null, tooltip, null);
		// Localization returns keys unchanged, so the tooltip shows raw keys; each line starts
		// with a space, as formatChestOwner builds it.
		assertEquals(" info.enderchests.chest.code.txt 1F2", tooltip.get(0).func_150261_e());
		assertEquals(" info.enderchests.chest.owner.txt Dev", tooltip.get(1).func_150261_e());
	}

	@Test
	public void colorComesFromOneCodeDigitPerPass()
	{
		// Pass 2 reads F, entry 15; pass 3 reads 2; pass 4 is past the three code characters and
		// gives 0xFFFFFF.
		IColored.Data data = new IColored.Data(bag("1F2", null));
		assertEquals(Values.colorValues[15], ((IColored) Values.itemEnderBag).getColorFor(data, 2));
		assertEquals(Values.colorValues[2], ((IColored) Values.itemEnderChest).getColorFor(data, 3));
		assertEquals(0xFFFFFF, ((IColored) Values.itemEnderChest).getColorFor(data, 4));
	}

	@Test
	public void propertyGettersReadTypeAndOpenState()
	{
		// Slot 81 holds the opened bag of team #red, and its getters must give type 2.0 and open
		// 1.0, joined in list order.
		ItemStack bag = open(bag("000", "#red")).field_75151_b.get(81).func_75211_c();
		assertEquals("type2.0open1.0", RenderRegistry.OVERRIDES.stream().filter(t -> t.getLeft() == Values.itemEnderBag)
			.map(t -> t.getMiddle() + t.getRight().call(bag, null, null)).reduce("", String::concat));
	}
}
