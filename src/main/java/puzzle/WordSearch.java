/*
 * Builds a 9x9 word-search board from a numbered word list and records where each hidden word
 * went. loadWordList picks the list for a selection number and makes sure the shared grid exists.
 * It then hands the list to fillGrid, which clears the board and the result lists, offers each
 * word to placeWord, and fills every cell still empty with a random letter. placeWord walks the
 * empty cells and asks tryHorizontal, tryVertical and tryDiagonal to fit the word; each of these
 * writes the letters forwards or backwards at random and appends a direction tag and a start cell.
 * All state is static and shared (grid, the three result lists and the placed flag), randomness
 * comes from WordSearchScreen.random, and because grid is first allocated in loadWordList, that
 * method has to run before fillGrid or any placement method is used.
 */
package puzzle;

import app.wordsearch.WordSearchScreen;
import java.util.ArrayList;

/**
 * Holds only static state and static methods, so the program has a single board at a time. Each
 * call to loadWordList or fillGrid overwrites every grid cell and empties the result lists before
 * refilling them, so nothing from the previous board carries over.
 */
public class WordSearch
{
  /**
   * The list most recently chosen by loadWordList, in its given order and including any entries
   * that could not be placed; placedWords holds the subset that was actually hidden. It stays null
   * until loadWordList first runs.
   */
  public static String[] words;
  // 9x9 board; letters are stored as offsets from 'A', -1 marks an empty cell
  public static int[][] grid;
  /**
   * Scratch flag shared by the three try methods. Each one resets it to false on entry and sets it
   * true once it has seen an empty cell on the word's path, and it is read only later in that same
   * call. Its value between calls therefore carries no meaning, and no other method reads it.
   */
  static boolean placed;
  /**
   * Upper-cased copies of the words fillGrid managed to place, in list order. Entry k here, entry
   * k of directions and entry k of positions all describe the same word: a try method appends one
   * tag and one position exactly when it returns true, and fillGrid appends the word right after
   * that success.
   */
  public static ArrayList<String> placedWords = new ArrayList<String>();
  /**
   * One tag per placed word: hori, vert or diag when the letters run left to right, top to bottom
   * or down-right, and the reversed spellings iroh, trev or gaid when the word was written
   * backwards along that same line. Read together with positions, a tag plus a start cell locates
   * the first letter and the direction of the rest.
   */
  public static ArrayList<String> directions = new ArrayList<String>();
  // start cell of each placed word, encoded as row*10+column
  public static ArrayList<Integer> positions = new ArrayList<Integer>();
  /**
   * These are the bounds of the board: the size loadWordList allocates, the cells placeWord and
   * fillGrid visit, and the limits of the fit checks in the try methods.
   */
  public static int rows = 9, cols = 9;
  /**
   * Tries to hide st on the down-right diagonal that begins at row x, column y and covers
   * wordLength cells. It succeeds only when the whole run lies inside the board and every cell on
   * it is still empty, so letters are never shared with a crossing word. On success it writes the
   * letters, appends one tag and one start cell, and returns true; on any failure the grid and
   * lists are left as they were. Example: x=1, y=2, wordLength=5 fits because 1+4=5 and 2+4=6 are
   * both below 9, covering (1,2), (2,3), (3,4), (4,5) and (5,6).
   */
  public static boolean tryDiagonal(int x, int y, int wordLength, String st)
  {
    // Reset here so that a true left over from an earlier call cannot make this call write a word
    // it never checked.
    placed = false;
    // The last cell of the run is (x+wordLength-1, y+wordLength-1), so both coordinates must stay
    // below the static bounds. x and y come from placeWord's loops and are never negative, so only
    // the far end needs checking. A nine-letter word passes only from (0,0), and any longer word
    // fails here for every start cell.
    if (x + wordLength - 1 < rows && y + wordLength - 1 < cols)
    {
      // u and v both advance by one per letter, tracing the same cells that the forward write loop
      // below will fill.
      for(int i=0, u=x, v=y; i<wordLength; i++, u++, v++)
      {

        // Any value of zero or more is a stored letter, so the first occupied cell ends the
        // attempt; only the -1 that fillGrid writes before placement counts as free.
        if (grid[u][v] < 0)
        {
          placed = true;
        }
        else
        {
          // Returning before any write keeps the board and lists unchanged, which is what lets
          // placeWord move straight on to the next direction at the same cell.
          return false;
        }
      }
      // placed is true here whenever wordLength is at least one, since every cell checked was
      // empty. With wordLength zero the loop never runs, placed stays false, and the call returns
      // false, so a zero-length word is never recorded.
      if (placed == true)
      {
        // word is indexed by i up to wordLength-1, so st must be at least wordLength characters
        // long; fillGrid passes the string's own length, which keeps the two in step.
        char[] word = st.toCharArray();

        // A coin flip between writing forwards from the top-left end and backwards from the
        // bottom-right end. Both fill exactly the same cells, so the fit check above covers either
        // choice.
        if (WordSearchScreen.random.nextInt(2) == 0)
        {
          for(int i = 0, u=x, v=y; i<wordLength; i++, u++, v++)
          {
            // Subtracting 65, the code of 'A', turns A into 0 and Z into 25. With the x=1, y=2
            // example and SHARK, 'S' (83) is stored as 18 at (1,2) and 'K' (75) as 10 at (5,6).
            // fillGrid upper-cases words first, so lowercase letters never reach this subtraction.
            grid[u][v] = word[i]-65;
          }
          // Forward diagonal tag; the matching position is the top-left end, where the first
          // letter sits.
          directions.add("diag");
          // For the (1,2) example this stores 12. The packing decodes uniquely, row as value/10
          // and column as value%10, because a column on this 9-wide board is always below 10.
          positions.add(x*10+y);
        }
        else
        {
          // written backwards, so the word starts at the bottom-right end
          for(int i = 0,  u=x+wordLength-1, v=y+wordLength-1; v>=y; v--, u--, i++)
          {
            // i counts letters from the start of the word while u and v step up-left from the
            // bottom-right end, so with x=1, y=2 and SHARK the S lands on (5,6) and the K on
            // (1,2). The loop stops once v passes below y, after exactly wordLength cells.
            grid[u][v] = word[i]-65;
          }
          // Reversed spelling of diag marks a word that reads up-left from its start cell.
          directions.add("gaid");
          // Records the bottom-right end, where the first letter sits; the SHARK example stores
          // (1+4)*10+(2+4) = 56.
          positions.add((x+wordLength-1)*10+(y+wordLength-1));
        }
        // Reached only after one tag and one position were appended, which keeps directions and
        // positions the same length as placedWords once fillGrid adds the word.
        return true;
      }
      // Reached only when the check loop ran no steps, which means wordLength was zero.
      return false;
    }
    // The run would pass the bottom or right edge of the board, so nothing was examined or
    // written.
    return false;
  }
  /**
   * Scans the empty cells in row-major order from (0,0) and places the word at the first cell
   * where any direction fits. At each cell a random draw decides which direction is tried first,
   * and the other two follow as fallbacks. So all three directions are tried at a cell before the
   * scan moves on. Because the scan starts top-left, words tend to land in the upper rows. Returns
   * false only when no empty cell accepts the word; the board and lists are then unchanged. The
   * scan covers the rows and cols arguments, while the fit checks in the try methods use the static
   * rows and cols.
   */
  public static boolean placeWord(int wordLength, String st, int rows, int cols)
  {
    // The direction order is redrawn at every empty cell, so neighbouring cells can try the three
    // directions in different orders.
    int rand = 0;
    // fillGrid passes the static rows and cols here, so in practice the scan covers the same 9x9
    // area that the try methods check against.
    for(int i=0; i<rows;i++)
    {
      for(int j=0;j<cols;j++)
      {
        // Only empty cells may start a word; because letters are never shared, an occupied start
        // would fail in every try method anyway, and skipping it avoids the three calls and the
        // random draw.
        if (grid[i][j] < 0)
        {
          // nextInt(3) yields 0, 1 or 2, and each value selects one of the three branches below,
          // so every empty cell runs exactly one branch. Across the branches horizontal is tried
          // first in one order and last in the other two, vertical is second, second and first,
          // and diagonal third, first and second.
          rand = WordSearchScreen.random.nextInt(3);
          // Order horizontal, then vertical, then diagonal.
          if (rand==0)
          {
            // A try call either places the word and returns true or returns false with the board
            // and lists untouched, so going on to the next direction after a false leaves no
            // partial writes behind.
            boolean wordplaced = tryHorizontal(i, j, wordLength, st);
            if ( wordplaced == true)
            {
              // Ends the whole scan: each word is placed at most once, at the first cell and
              // direction that worked.
              return wordplaced;
            }
            if (wordplaced == false)
            { 
              // Second choice in this order. For example, a horizontal word starting at (0,5) with
              // five letters would need columns 5 to 9 and fail, while the vertical run (0,5) to
              // (4,5) can still succeed.
              if (tryVertical(i, j, wordLength, st))
              {
                return true;
              }
              else
              { 
                // Last chance at this cell; if the diagonal also fails, the loops move on to the
                // next column, or to the next row after column 8.
                if (tryDiagonal(i, j, wordLength, st))
                {
                  return true;
                }
              }
            }
          }
          else if (rand==1)
          {
            // Order diagonal, then vertical, then horizontal.
            boolean wordplaced = tryDiagonal(i, j, wordLength, st);
            if ( wordplaced == true)
            {
              return wordplaced;
            }
            if (wordplaced == false)
            {
              // Vertical is second in this order as in the rand==0 order, so only the first and
              // last choices differ between the two.
              if (tryVertical(i, j, wordLength, st))
              {
                return true;
              }
              else
              {
                // Last chance at this cell in this order; a false here falls through to the next
                // cell of the scan.
                if (tryHorizontal(i, j, wordLength, st))
                {
                  return true;
                }
              }
            }
          }
          else if (rand==2)
          {
            // Order vertical, then diagonal, then horizontal.
            boolean wordplaced = tryVertical(i, j, wordLength, st);
            if ( wordplaced == true)
            {
              return wordplaced;
            }
            if (wordplaced == false)
            {
              // Diagonal is second here, so a word that cannot go down from this cell next tries
              // the down-right run from the same start.
              if (tryDiagonal(i, j, wordLength, st))
              {
                return true;
              }
              else
              {
                // Last chance at this cell in this order; horizontal ends the list here just as in
                // the rand==1 order.
                if (tryHorizontal(i, j, wordLength, st))
                {
                  return true;
                }
              }
            }
          }
        }
      }
    }
    // Every empty cell failed in all three directions, for example a ten-letter word, which has no
    // run long enough on a nine-cell board, or a word longer than any empty run left on a crowded
    // board.
    return false;
  }
  /**
   * Chooses one of the built-in word lists by selection, stores it in words, and builds a fresh
   * board from it through fillGrid. Numbers 0 to 308 each have their own case, and any other
   * value, negative ones included, takes the default list. The lists for 306, 307 and 308 are
   * empty, so the board they produce is made only of random letters and placedWords ends up empty.
   */
  public static void loadWordList(int selection)
  {
    // The board is allocated only on the first call and reused afterwards; fillGrid resets every
    // cell to -1 before placing, so nothing from an earlier board survives into the new one.
    if(grid == null)
    {
      // Sized from the static rows and cols, the same bounds that every loop and fit check uses.
      grid = new int[rows][cols];
    }
    // Each case replaces words with a new array. Entries are placed in the order written, and that
    // order matters: fillGrid hides earlier words first, so on a crowded board the entries near
    // the end of a list are the ones most likely to find no room.
    switch (selection)
    {
      case 0:
        // DORMOUSE has eight letters, so horizontally it needs y+7 below 9, which leaves only
        // start columns 0 and 1 in any row; vertically it needs start rows 0 or 1, and diagonally
        // both coordinates 0 or 1.
        words = new String[]{"MONKEY", "WORM", "BIRD", "CROW", "DOVE", "GOOSE", "COLLIE", "JERBOA", "DORMOUSE", "SHARK", "SWAN", "FISH", "LION", "CHEETAH", "WALRUS"};
        break;
      case 1:
        words = new String[]{"SEAL", "SKUNK", "ZEBRA", "DRAGON", "PANDA", "MINK", "BUG", "CONY", "CARP", "GUANACO", "DINGO", "IMAGO", "LIZARD", "COYOTE", "SPIDER"};
        break;
      case 2:
        words = new String[]{"SQUID", "IBIS", "EAGLE", "WEASEL", "BUNNY", "MICE", "MONGOOSE", "HARE", "COBRA", "ECHIDNA", "COYPU", "KIWI", "BUZZARD", "CALF", "BABOON"};
        break;
      case 3:
        // BUTTERFLY has nine letters, the full width of the board. It fits only across a whole row
        // from column 0, down a whole column from row 0, or along the single diagonal from (0,0),
        // and only if all nine of those cells are still empty when its turn comes.
        words = new String[]{"GAUR", "YAK", "COW", "KITTEN", "BUTTERFLY", "BAT", "SADDLE", "BULL", "HYENA", "MOA", "DODO", "ZORRO", "ZOO", "DRAKE", "ANT"};
        break;
      case 4:
        words = new String[]{"MOLE", "BOAR", "GNU", "OX", "RODENT", "TERN", "CHITON", "CRANE", "DHOLE", "ARGALI", "TOAD", "SPARROW", "KOALA", "DONKEY", "WARTHOG"};
        break;
      case 5:
        words = new String[]{"SHREW", "WREN", "LAMB", "JOEY", "HOUND", "ORANGUTAN", "SLOTH", "PANTHER", "RHINO", "LLAMA", "MOUSE", "PUPA", "TURKEY", "SQUIRREL", "GAZELLE"};
        break;
      case 6:
        words = new String[]{"TUNA", "GIRAFFE", "APE", "DEGUS", "QUOLL", "AOUDAD", "COLUGO", "MUSKRAT", "CAIMAN", "CLAM", "EEL", "KRILL", "ELK", "COUGAR", "ROEBUCK"};
        break;
      case 7:
        words = new String[]{"ORIOLE", "JUNCO", "EWE", "AGOUTI", "SLUG", "GORILLA", "GNAT", "HYRAX", "HIPPO", "PIKA", "BONGO", "COD", "IMPALA", "PECCARY", "CHICKEN"};
        break;
      case 8:
        words = new String[]{"SNAIL", "LEMUR", "GECKO", "WATERBUCK", "TIGER", "SNAKE", "BASS", "GOAT", "SHEEP", "HORNET", "BISON", "WHELK", "STORK", "SPONGE", "MOTH"};
        break;
      case 9:
        words = new String[]{"THRIP", "FOX", "FOWL", "FUGU", "FAWN", "JAGUAR", "CANARY", "BOA", "ALGAE", "IGUANA", "FINCH", "CAVY", "COHO", "LARK", "DOE"};
        break;
      case 10:
        words = new String[]{"REPTILE", "MARE", "INSECT", "COLT", "GROUSE", "RABBIT", "TICK", "FALCON", "MOOSE", "BUDGIE", "WEEVIL", "VICUNA", "DOG", "STEER", "CIVET"};
        break;
      case 11:
        words = new String[]{"BURRO", "PET", "CICADA", "SHRIMP", "RAT", "KINKAJOU", "ROOSTER", "KANGAROO", "WOLF", "FOSSA", "TERMITE", "EMU", "CARIBOU", "GULL"};
        break;
      case 12:
        words = new String[]{"BOXER", "BADGER", "CATFISH", "MAMBA", "ERMINE", "BEAGLE", "LARVA", "ANOLE", "BONOBO", "GOPHER", "LEOPARD", "NANDU", "HAMSTER", "BEETLE", "JACKAL"};
        break;
      case 13:
        words = new String[]{"LYNX", "PUPPY", "COATI", "PONY", "CATTLE", "QUAGGA", "NEST", "OWL", "GAR", "CAMEL", "BOBCAT", "CROCODILE", "NENE", "DUGONG", "BEAR"};
        break;
      case 14:
        // CHIMPANZEE has ten letters, more than any row, column or diagonal holds, so every fit
        // check rejects it and it never reaches placedWords.
        words = new String[]{"ZEBU", "KOMODO", "NEWT", "BEAVER", "BLUE", "LOON", "HORSE", "LOUSE", "TURTLE", "HUSKY", "FROG", "WAPITI", "DORY", "CHIMPANZEE", "DINOSAUR"};
        break;
      case 15:
        words = new String[]{"IBEX", "PARROT", "DEER", "FLEA", "ADDAX", "ELEPHANT", "MIDGE", "CAT", "APHID", "QUAIL", "BEE", "PUMA", "ROACH", "DUCK", "BUFFALO"};
        break;
      case 16:
        words = new String[]{"LORIS", "LICE", "PIG", "KUDU", "ALPACA", "COCKROACH", "FERRET", "CHIPMUNK", "CANARY", "HEN", "JAY", "MANDRILL", "CRAB", "PYTHON", "FLY"};
        break;
      case 17:
        words = new String[]{"HOG", "TAPIR", "WHALE", "SKINK", "EGRET", "WOLVERINE", "BILBY", "EARWIG", "EGG", "CONCH", "ORYX", "CUB", "BIGHORN", "HAWK", "ELAND"};
        break;
      case 18:
        words = new String[]{"HELMET", "GOALIE", "SHOE", "RIGHT", "SACK", "RETURN", "CYCLING", "CHECK", "HIT", "DUNK", "KEEPER", "STRETCH", "PARTNER", "RACKET", "REDCARD"};
        break;
      case 19:
        words = new String[]{"CAP", "PASS", "BLITZ", "DOPING", "STANCE", "ATTACK", "GLOVE", "VICTORY", "TRAP", "DRIBBING", "CAPTAIN", "LONGON", "KARATE", "HATTRICK", "RIGHTIN"};
        break;
      case 20:
        words = new String[]{"BATSMAN", "SAILING", "STROKE", "LEFTIN", "BEATEN", "WICKET", "PUSH", "FINGERING", "RINK", "SLIPS", "BASKET", "BEAT", "ATTEMPT", "LAYUP", "HIGHJUMP"};
        break;
      case 21:
        words = new String[]{"GOOGLY", "PUNT", "STALEMATE", "YARD", "POST", "HEADING", "LEGBYE", "DIVING", "JUMP", "THROW", "RUNNER", "PUTT", "BOWLED", "BOGEY", "NET"};
        break;
      case 22:
        words = new String[]{"FORWARD", "TEESRA", "PITON", "MIDFIELD", "ROSTER", "SINGLES", "SNAP", "THIGHPAD", "WIMBLEDON", "BALL", "CALVA", "ROWING", "DRIBBLE", "CARRACE"};
        break;
      case 23:
        words = new String[]{"RULES", "KICK", "SHIELD", "SEAMER", "RISEBALL", "POLEVAULT", "TIPOFF", "POLO", "DOUBLES", "FINALS", "CROWD", "PRACTICE", "GOLF", "BACKPASS", "BACKS", "COACH"};
        break;
      case 24:
        words = new String[]{"FREETHROW", "HANDBALL", "TIE", "FORK", "COVER", "BOCCE", "DRIVE", "GAME", "SKIBOB", "RIGHTOFF", "BADMINTON", "WRESTLING", "CENTEROFF", "FIELDER", "CREASE"};
        break;
      case 25:
        words = new String[]{"TENNIS", "BOARD", "GOALPOST", "DEFEND", "CRICKET", "SKIING", "FENCING", "HOCKEY", "ROOKIE", "OUT", "ARCHERY", "SKATING", "DRAW", "JOG", "INJURY"};
        break;
      case 26:
        words = new String[]{"BOWLER", "WALK", "SCOOP", "GYMNASTIC", "PYLON", "MIDON", "LONGJUMP", "ROLLING", "CATCH", "CLEAT", "TACKLE", "TRACK", "JAVELIN", "SWING", "PINNING"};
        break;
      case 27:
        words = new String[]{"PAWN", "DEUCE", "HURT", "DEFENCE", "ZONE", "TEAM", "ICING", "PLAY", "SET", "GOAL", "HANDOFF", "UNDERARM", "SWITCHHIT", "SPRINT", "RACE"};
        break;
      case 28:
        words = new String[]{"SPINNER", "RALLY", "INNINGS", "SCORE", "SHINPAD", "PAIR", "SIXER", "WIDE", "POINTS", "WHISTLE", "PACE", "LAYIN", "MAIDEN", "CURLING", "BOUNCE"};
        break;
      case 29:
        words = new String[]{"RULE", "POCKET", "WEIGHT", "TOSS", "FIELD", "SERIES", "BEAMER", "SNOOKER", "STICK", "ACE", "WINNER", "COURT", "PITCH", "RELAY", "BASELINE"};
        break;
      case 30:
        words = new String[]{"UMPIRE", "RUSH", "ATHLETE", "BLOCK", "PENALTY", "BOWL", "SPIKE", "LEFTOFF", "NOBALL", "SPORT", "GRANDSLAM", "FREEKICK", "PASSER", "LOSE", "SOCCER"};
        break;
      case 31:
        words = new String[]{"LAP", "POSITION", "LANE", "HURDLE", "HOLDING", "MIDOFF", "CADDIE", "POOL", "PITCHER", "KNOCK", "HOOK", "WARMUP", "STAGE", "OLYMPICS", "RUN"};
        break;
      case 32:
        words = new String[]{"FINELEG", "PUCK", "DARTS", "SHOT", "REFEREE", "MEDAL", "SERVE", "YORKER", "QUEEN", "DEFEAT", "SOLO", "LUGE", "HANDS", "FOUL", "RUGBY", "KNOCKOUT"};
        break;
      case 33:
        words = new String[]{"KICKOFF", "LEGBEFORE", "FREEHIT", "FUMBLE", "WARMDOWN", "LEAGUE", "SQUARE", "KING", "ROOK", "THIRDMAN", "WASHOUT", "BISHOP", "KNIGHT", "HALFTIME"};
        break;
      case 34:
        words = new String[]{"STADIUM", "SHOOTING", "BREAK", "SWIM", "DERBY", "MATCH", "WORLDCUP", "FLICK", "FOOTBALL", "LEGGLANCE", "DOOSRA", "WEEP", "GYM", "JUDO", "CHESS"};
        break;
      case 35:
        words = new String[]{"LONGOFF", "CUP", "SNATCH", "POGO", "BOXING", "CAROM", "TIMEOUT", "SLOG", "OFFSIDE", "GULLY", "EVENT", "STRIKER", "LEFTX", "MARATHON", "SQUASH"};
        break;
      case 36:
        words = new String[]{"SHIRAZ", "AKOLA", "NASHIK", "KENT", "BEKASI", "QOM", "CRAPO", "DENMARK", "MAN", "TYNE", "KNOX", "SUEZ", "LYON", "DUBLIN", "MECCA"};
        break;
      case 37:
        words = new String[]{"YEMEN", "BENIN", "TURKEY", "HOUSTON", "SENDAI", "TAEJON", "PAKISTAN", "CHITA", "TOMSK", "ALASKA", "ICELAND", "IBRI", "KUMI", "ULM", "BOGOR", "LUANDA"};
        break;
      case 38:
        words = new String[]{"AJMER", "TAIWAN", "BABOL", "MELTON", "JAEN", "LVIV", "VARNA", "IPOH", "IDKU", "SAKAI", "NIGER", "JOS", "GABES", "NAHA", "ORAL"};
        break;
      case 39:
        words = new String[]{"TEXAS", "EDE", "THANA", "PERU", "RABAT", "CHINA", "JIAN", "OYO", "ARABIA", "TAREE", "HANDAN", "CANADA", "KEW", "PERTH", "ENUGU", "HERAT"};
        break;
      case 40:
        words = new String[]{"SAMSUN", "BAMAKO", "BELGIUM", "WUHU", "MANILA", "GIZA", "MUMBAI", "ILORIN", "ADANA", "MESA", "SYRIA", "ZARIA", "NAGPUR", "JAIPUR", "TUZLA"};
        break;
      case 41:
        words = new String[]{"KOFU", "METZ", "DAVAO", "ELX", "FORLI", "YORK", "PATE", "MUNICH", "JIXI", "VIENNA", "MULTAN", "SEATTLE", "AHVAZ", "GENEVA", "YULIN", "JANJING", "ABUJA"};
        break;
      case 42:
        words = new String[]{"OSAKA", "AKITA", "HUE", "NAMIBIA", "MINNA", "ALEPPO", "ACCRA", "PALMA", "UROMI", "SAGAR", "ORYOL", "CALCUTTA", "NOWRA", "GAZA", "SUVA", "OFFA", "TEHRAN"};
        break;
      case 43:
        words = new String[]{"BAKU", "OWO", "JIDDA", "DESE", "ISIRO", "HOMS", "JALNA", "REIMS", "PIMPRI", "GWERU", "HAIFA", "HUME", "CAIRO", "BERLIN", "ALBURY"};
        break;
      case 44:
        words = new String[]{"CHILE", "DHAKA", "TORONTO", "BLIDA", "VATICAN", "MAPUTO", "OKENE", "AKSU", "CADIZ", "SERBIA", "MITO", "SUSAH", "MOSCOW", "OSH", "MEERUT", "IWAKI"};
        break;
      case 45:
        words = new String[]{"GRAZ", "DAAN", "JINXI", "SUHAJ", "IKARE", "LONDON", "PARIS", "TANTA", "KIGALI", "SAGA", "IRUNA", "MARION", "VENETO", "KOREA", "ALBERTA"};
        break;
      case 46:
        words = new String[]{"MYSORE", "LEEDS", "NADOR", "MIRAT", "ORDU", "MALAYSIA", "TIRANA", "BRAZIL", "DADU", "NAMPO", "ILAM", "IOWA", "PRAGUE", "OMAN", "IZMIR"};
        break;  
      case 47:
        words = new String[]{"VIETNAM", "MARYLAND", "ASWAN", "CRETE", "BRITAIN", "BAOTOU", "AMERICA", "IRAN", "MALI", "BANHA", "RUSSIA", "JAVA", "YANJI", "ANGOLA", "NAGA", "NAGOYA"};
        break;
      case 48:
        words = new String[]{"ILA", "HAITI", "ARUBA", "MIRI", "GBOKO", "CORK", "QINGDAO", "DAKAR", "SOFIA", "DALIAN", "HAORA", "CAIRNS", "BAOJI", "TANGA", "KOTA"};
        break;
      case 49:
        words = new String[]{"OULU", "NICE", "MARKA", "SOCHI", "UFA", "UTAH", "THAILAND", "WAW", "LODZ", "PYAY", "NORWAY", "UBE", "BUSAN", "MILAN", "KURSK", "LIME"};
        break;
      case 50:
        words = new String[]{"JIRJA", "ILAWE", "VENICE", "SUR", "CALGARY", "ANDA", "KIEL", "AGRA", "PORTO", "HEZE", "ARAD", "AUSTIN", "CANNES", "HUBLI", "ARAK", "PANAMA"};
        break;
      case 51:
        words = new String[]{"LINZ", "ATHENS", "BANGKOK", "MAUI", "AMOL", "ANSHAN", "POLAND", "HOLLAND", "RECIFE", "CHAD", "CANGO", "NEWYORK", "CHEJU", "NAIROBI", "CHENNAI"};
        break;
      case 52:
        // GUINEAFRANCE has twelve letters and fails every fit check in the same way, so this list
        // can hide at most its other entries.
        words = new String[]{"GEITA", "GUINEAFRANCE", "KISHI", "TAMPA", "MOROCCO", "CASEY", "CAPETOWN", "KEILOR", "GREECE", "WUXI", "TAIWAN", "LUTON", "KADUNA", "MOSHI", "ITALY"};
        break;
      case 53:
        words = new String[]{"LUXOR", "TAIYUAN", "BALTI", "TEGAL", "DALI", "ZURICH", "PALURYDE", "DALLAS", "LIBYA", "MURCIA", "QUEZON", "YARRA", "ILEBO", "BERN", "UYO"};
        break;
      case 54:
        words = new String[]{"PARK", "SMILE", "STRANGE", "TANK", "SHORE", "BUSH", "CLASSROOM", "WHISTLE", "ELEPHANT", "DUCK", "ASIA", "CAUGHT", "TRADE", "SEVEN"};
        break;  
      case 55:
        words = new String[]{"RIDESAND", "POUND", "SECTION", "QUICK", "MAJOR", "NATION", "CENT", "BURST", "ASH", "SLIPPED", "ACT", "STEAM", "THIN", "SPAIN"};
        break;
      case 56:
        words = new String[]{"CIRCUS", "COMPASS", "LONGER", "KIDS", "BLUE", "NATIVE", "EIGHT", "COMET", "DUST", "STEEP", "BEAUTY", "PUSH", "QUICK", "WEAK", "SWIMMING"};
        break;
      case 57:
        words = new String[]{"INTESTINE", "DRY", "SPELL", "CASTLE", "CROWD", "UNTIL", "ALL", "TROPICAL", "WEATHER", "SOLD", "MAGIC", "DISEASE", "ONTO", "PLATE"};
        break;
      case 58:
        words = new String[]{"BLOW", "BET", "VOLUME", "CUNNING", "PERSON", "HEAT", "LOST", "SEVERAL", "SCISSORS", "RULER", "ALMOST", "HEIGHT", "DISAPPEAR", "ENTIRE", "CURRENT"};
        break;
      case 59:
        words = new String[]{"WHALE", "GRAIN", "PRACTICE", "OFFICE", "DOUBLE", "JET", "ROCKY", "SLIP", "STUDENT", "NATURE", "SUM", "HARDER", "LINEN", "POWDER"};
        break;
      case 60:
        words = new String[]{"NEWS", "WOMEN", "STRUCK", "CHEESE", "TRIANGLE", "CLOSER", "FOURTH", "LIE", "TREATED", "CHOICE", "SURF", "SITUATION", "CABIN", "NEIGHBOR", "YELLOW"};
        break;
      case 61:
        // WASHINGTON is ten letters long and is always skipped; the score printed by fillGrid
        // counts only the entries that were actually placed.
        words = new String[]{"BASIC", "BECAUSE", "ANIMAL", "GRAY", "SANG", "WASHINGTON", "AUNT", "PERFECT", "DRESS", "EARTH", "EYES", "COACH", "MOVING", "BOAT"};
        break;
      case 62:
        words = new String[]{"BORN", "ALLERGY", "REGULAR", "THROWN", "PLENTY", "POSITION", "LIMITED", "LIQUID", "WHEREVER", "ACCIDENT", "HISTORY", "STORY", "POEM", "INCLUDE"};
        break;
      case 63:
        words = new String[]{"STREAM", "AVAILABLE", "BELIEVED", "STONE", "BARE", "RAILROAD", "SAFETY", "BEAN", "AFTER", "SENSE", "COUNT", "FURTHER", "CLUB", "CLEAN", "REPLIED"};
        break;
      case 64:
        words = new String[]{"OFFICIAL", "HURRIED", "RESPECT", "PREVIOUS", "SPIRIT", "OBTAIN", "MARSH", "CREATE", "BAND", "SOCIETY", "SUN", "JUNE", "COMMON", "WOODEN", "PROPERTY"};
        break;
      case 65:
        words = new String[]{"FACING", "NORTH", "GRAPH", "POT", "ADD", "EVERYBODY", "EQUALLY", "ROAR", "PROTECTION", "OUTER", "TOTAL", "PROUD", "SING", "LUCKY"};
        break;
      case 66:
        words = new String[]{"CENTURY", "SHADOW", "EXTRA", "EDUCATION", "BACK", "LEG", "BROAD", "EAGER", "WATER", "SERIOUS", "ADJECTIVE", "AHEAD", "EARN", "TIRED", "TONIGHT"};
        break;
      case 67:
        words = new String[]{"PIKE", "FINAL", "PICTURED", "LEAD", "MODEL", "AT", "BOY", "BELT", "RISE", "BRIGHT", "BECOME", "MEDICINE", "POWERFUL", "ACRES"};
        break;
      case 68:
        words = new String[]{"ANYONE", "CAREFUL", "ATTACK", "RELIGIOUS", "ROCK", "SNOW", "OLDEST", "CALLED", "DISH", "ROOT", "BORING", "PLURAL", "FORWARD", "HEADING", "TIP"};
        break;
      case 69:
        words = new String[]{"RICH", "BEND", "HAY", "ALSO", "SOURCE", "BALANCE", "STUDIED", "MATTER", "CHAIR", "COLLEGE", "COOL", "INCOME", "LOT", "UNKNOWN"};
        break;
      case 70:
        words = new String[]{"SINCE", "PAIR", "PUBLIC", "POWER", "REPEAT", "NICE", "SUNDAY", "SOAP", "THAT", "PIECE", "PRIVATE", "FAVORITE", "UNDERLINE", "ADORE", "THOUSAND"};
        break;
      case 71:
        words = new String[]{"ANOTHER", "SHELF", "GOOSE", "TODAY", "SEAWEED", "CATCH", "GAIN", "HOPE", "SOLVE", "CHOSE", "EUROPE", "NAILS", "PALACE", "EXCHANGE"};
        break;
      case 72:
        words = new String[]{"ALAMI", "MUSHROOM", "VODKA", "OLIVE", "SQUID", "CURRY", "TAMALE", "WALNUT", "PRUNE", "CHALLAH", "BASIL", "CORN", "DOG", "PINTO", "GARLIC"};
        break;
      case 73:
        words = new String[]{"TEMPEH", "SHRIMP", "PLUM", "PEPPER", "LEMON", "TASSO", "LUMPIA", "PEANUT", "MISO", "QUICHE", "GUMBO", "COOKIE", "MUSTARD", "ZITI"};
        break;
      case 74:
        words = new String[]{"TEA", "COCOA", "PASTA", "RISOTTO", "MUNG", "JUICE", "SHALLOT", "CARROT", "WHISKY", "DIP", "CELERY", "POPCORN", "IDLY"};
        break;
      case 75:
        words = new String[]{"SUNDAE", "CAKE", "CORN", "YOGURT", "CREAM", "FEIJOA", "SIDRA", "LATKE", "BUTTER", "MUFFIN", "SPINACH", "YAKITORI", "TACO"};
        break;
      case 76:
        words = new String[]{"HERB", "FAJITA", "PICKLE", "JAMBUL", "BIRYANI", "RUSK", "NOODLES", "CHA", "BISQUE", "CHUTNEY", "FLAX", "PUMPKIN", "COD", "DOSA"};
        break;
      case 77:
        words = new String[]{"BIGA", "PRAWN", "HAGGIS", "SANDWICH", "BANANA", "GRIT", "SOYBEAN", "LENTIL", "ORANGE", "PIE", "FIG", "GRAPE", "GRAVY", "CREPE"};
        break;
      case 78:
        words = new String[]{"RAISIN", "SOUP", "DURIAN", "BETTY", "ARUGULA", "LETTUCE", "SNACK", "LOAF", "SWEET", "CHOCKI", "CAFEBAR", "FISH", "TUNA", "IDLI"};
        break;
      case 79:
        words = new String[]{"BREAD", "MASALA", "BEET", "KIWI", "SUGAR", "APRICOT", "STEAK", "MILLET", "BURGER", "PAELLA", "GHEE", "BURRITO", "CHICKEN", "BAGEL"};
        break;
      case 80:
        words = new String[]{"ANISE", "FRISEE", "SORBET", "CANDY", "PARSLEY", "CRAB", "YAM", "HALIBUT", "BACON", "PISTA", "SUSHI", "BAKLAVA", "BISCUIT"};
        break;
      case 81:
        words = new String[]{"RICE", "HOTDO", "CHARD", "TARO", "PAROTA", "STEW", "PEACH", "ENDIVE", "CHIPS", "ZUKI", "ACORN", "SKIRRET", "PAPAYA", "BUN"};
        break;
      case 82:
        words = new String[]{"OMELET", "LIME", "CHOY", "RAMEN", "CUMIN", "CHIVES", "DATE", "HONEY", "WINE", "PLATTER", "BREW", "TOMATO", "CLOVE", "POORI"};
        break;
      case 83:
        words = new String[]{"COFFEE", "SALSA", "LEEK", "MAIZE", "NETTLE", "WHEAT", "ALMOND", "SWEDE", "PIZZA", "SODA", "SCOTCH", "MARROW", "TEMPURA"};
        break;
      case 84:
        words = new String[]{"GIANNA", "JICAMA", "LEGUME", "MOCHA", "PECAN", "RYE", "ONION", "PORK", "MILK", "ORXATA", "POTATO", "CARNE", "JELLY", "CEREAL"};
        break;
      case 85:
        words = new String[]{"THYME", "CHERRY", "SALT", "SALAL", "WASABI", "PEAR", "BARLEY", "CURD", "BOXTY", "SALAD", "GINGER", "PASTRY", "SAUSAGE", "RANCH"};
        break;
      case 86:
        words = new String[]{"GUAVA", "NABE", "CRIMINI", "FONDUE", "FUGU", "KUCHEN", "KAHLUA", "OATS", "BRAVAS", "SQUASH", "MOREL", "BURGOO", "BARI", "SAUCE"};
        break;
      case 87:
        words = new String[]{"BEANS", "LYCHEE", "PARSNIP", "FILET", "BEER", "DAIKON", "EGG", "DOLMAS", "SAGE", "TOFU", "ROAST", "CHATNI", "APPLE", "CANOLA"};
        break;
      case 88:
        words = new String[]{"ROLL", "PAKORA", "TURNIP", "NAN", "ADOBO", "FENNEL", "CHEESE", "DAMSON", "TUBER", "DILL", "MENUDO", "COCONUT", "CASHEW"};
        break;
      case 89:
        words = new String[]{"ALFALFA", "GRITS", "DOLMA", "MEAL", "NUTS", "RADISH", "PITAYA", "TOAST", "TROUT", "OKRA", "POMELO", "PAPRICA"};
        break;
      case 90:
        words = new String[]{"NETWORK", "SONY", "TORRENT", "SURF", "DATAGRAM", "REGISTRY", "DIALUP", "ADSL", "POPUP", "DELL", "ICON", "KERNEL", "MAC", "ANDROID", "TRASH"};
        break;
      case 91:
        words = new String[]{"CHROME", "MAINFRAME", "OPERA", "BUFFER", "LOGOFF", "NVIDIA", "SCANNER", "FRAGMENT", "TASK", "SNAP", "VIRUS", "ACCESS", "ETHERNET", "ROM", "PORT"};
        break;
      case 92:
        words = new String[]{"INTRANET", "SUBMIT", "GMAIL", "MALWARE", "GATEWAY", "INKJET", "SAFARI", "FLASH", "SCRIPT", "ASCII", "CONFIGURE", "CURSOR", "IMAGE", "LINK", "BLUETOOTH"};
        break;
      case 93:
        words = new String[]{"OCTAL", "FRAME", "BYTE", "NERO", "YOUTUBE", "CLOCK", "STATUSBAR", "README", "ROUTER", "BIT", "TIMELINE", "BUG", "DOCUMENT", "FIREWALL", "COMMENT"};
        break;
      case 94:
        words = new String[]{"GTALK", "PIRACY", "ASP", "OPENGL", "CHIPSET", "FINDER", "REPLACE", "KEYBOARD", "BUS", "WEB", "UTILITY", "ITUNES", "LOGIC", "MATRIX", "FILE"};
        break;
      case 95:
        words = new String[]{"DATATYPE", "PERL", "CAPSLOCK", "ADWARE", "ALGORITHM", "VIDEO", "OUTPUT", "ENDUSER", "SCAN", "MACRO", "LIKE", "UBUNTU", "KEY", "CYBER", "PROTOCOL"};
        break;
      case 96:
        words = new String[]{"CMOS", "CODEC", "INPUT", "TEXT", "PASSWORD", "PROGRAM", "FRAMEWORK", "PAINT", "COMPUTE", "SELECT", "STORAGE", "BITMAP", "YAHOO", "DEBUG"};
        break;
      case 97:
        words = new String[]{"GIGABYTE", "ASUS", "AVAST", "NOTEPAD", "PRINTER", "EMAIL", "CLOUD", "SERVER", "JAVA", "SHELL", "CLIENT", "OFFLINE", "ERROR", "SPAM", "MONITOR"};
        break;
      case 98:
        words = new String[]{"FOLDER", "HACKING", "SAFEMODE", "HARDDISK", "GOOGLE", "STEGO", "ZIP", "CLEANUP", "RESET", "MEGABYTE", "TITLEBAR", "INBOX", "REFRESH", "WAFER", "FONT"};
        break;
      case 99:
        words = new String[]{"WALL", "SHUTDOWN", "ENCRYPT", "REDO", "ADOBE", "DELETE", "LENOVA", "KILOBYTE", "MUTE", "GRAPHIC", "CRASH", "HOST", "SIGNAL", "UPLOAD", "WIKI"};
        break;
      case 100:
        words = new String[]{"MAP", "FIND", "UPDATE", "WEBHOST", "POST", "COPY", "TAG", "CLASS", "PIPELINE", "TWITTER", "APPLE", "CLICK", "SOCKET", "CLUSTER", "PROXY"};
        break;
      case 101:
        words = new String[]{"LINUX", "RAM", "UNIX", "PENDRIVE", "NULL", "BIOS", "SCROLL", "CACHE", "SAMSUNG", "DRIVE", "ONLINE", "INTERNET", "DOWNLOAD", "PASTE", "SAVE"};
        break;
      case 102:
        words = new String[]{"OBJECT", "EDITOR", "BINARY", "MOUSE", "DRIVER", "COMPAQ", "PYTHON", "WEBSITE", "COMPILE", "PIXEL", "MEDIA", "DESKTOP", "INSTALL", "BOOTING", "EBAY"};
        break;
      case 103:
        words = new String[]{"CLOSE", "RUN", "SECTOR", "UNIT", "DATABASE", "SKYPE", "RESTORE", "FACEBOOK", "SLIDE", "QUERY", "EBOOK", "ORKUT", "GRAPH", "BLURAY", "SEARCH"};
        break;
      case 104:
        words = new String[]{"CORE", "OUTBOX", "LAPTOP", "WINDOW", "INTEL", "BROWSER", "SOFTWARE", "COOKIE", "HARDWARE", "TERMINAL", "BLOG", "JOYSTICK", "SOUND", "LOOP", "BETA"};
        break;
      case 105:
        words = new String[]{"MODEM", "ACER", "AMAZON", "DOMAIN", "CROP", "ARCHIVE", "DIGITAL", "CRYPT", "LOGIN", "MENUBAR", "PATCH", "MINIMIZE", "FIREFOX", "EXCEL", "WEBPAGE"};
        break;
      case 106:
        words = new String[]{"CODE", "UNDO", "CHAR", "DATA", "BOOLEAN", "NODE", "INTEGER", "PLUGIN", "SPYWARE", "DIVX", "STRING", "FAX", "FORMAT", "MEMORY", "FLOPPY"};
        break;
      case 107:
        words = new String[]{"HACK", "BACKUP", "BOTNET", "HUB", "BRIDGE", "WEBCAM", "MAXIMIZE", "BURN", "ARRAY", "EMULATOR", "AVG", "BING", "BANDWIDTH", "VISTA", "QWERTY"};
        break;
      case 108:
        words = new String[]{"AGENCY", "MILAN", "CIVILIZE", "LATIN", "ANWAR", "EDDIE", "COLUMBUS", "HITLER", "MARSHALL", "PUBLIC", "CHURCHILL", "COLONIST", "RULE", "HEROD", "NAPOLEON"};
        break;
      case 109:
        // ALLEGIANCE has ten letters and can never be placed, so placedWords for this list is
        // always shorter than words.
        words = new String[]{"WARRANT", "IMMIGRANT", "GLENN", "EMPIRE", "ALLEGIANCE", "CAP", "SLAVE", "CENSUS", "CIVICS", "CROWN", "CURFEW", "DEBT", "ACT", "GAIA"};
        break;
      case 110:
        words = new String[]{"CAUSE", "JEWISH", "CABINET", "COLONY", "LOUIS", "HAMILTON", "RULE", "RUDY", "RUPEE", "DELEGATE", "TERRITORY", "CZAR", "GOVERN", "SOLOMON", "HALE"};
        break;
      case 111:
        words = new String[]{"LINCOLN", "ALLY", "NEHRU", "POLITICS", "AIRFORCE", "CENTURY", "DEADLOCK", "MONEY", "ELECT", "UNION", "ENVOY", "ETHOS", "ERA", "EXILE"};
        break;
      case 112:
        words = new String[]{"SUUKYI", "COMMUNE", "REVOLT", "VICTORY", "KENNEDY", "STALL", "VICTORIA", "CORRUPT", "FOUND", "SETTLE", "GHANA", "BAIL", "ROOSEVELT", "BOERS", "RALPH"};
        break;
      case 113:
        words = new String[]{"NEGOTIATE", "WAR", "CURRENCY", "DEBATE", "EXCHANGE", "BARREL", "SOCIAL", "FIEF", "FORCE", "POLICY", "AGENT", "GUILD", "TRADE", "ETHIC"};
        break;
      case 114:
        words = new String[]{"COLONIST", "CROWN", "MONUMENT", "BUSH", "WILLIAM", "OBAMA", "UNITY", "LAWYER", "ESPIAL", "FUND", "YEN", "ALEXANDER", "ANTHEM", "KINGSTON", "HIPPIE"};
        break;
      case 115:
        words = new String[]{"DEFEAT", "PERSIA", "MILITARY", "POWELL", "FREEDOM", "CULTURE", "NEWS", "STATE", "HOSTAGE", "LIBERTY", "TAX", "POLICY", "TARIFF", "EQUAL"};
        break;
      case 116:
        words = new String[]{"PARTY", "NATION", "GANDHI", "MANDELA", "TRADE", "FIDEL", "MEIR", "DARIUS", "FIGHT", "MCCAIN", "TREATY", "ANNOUNCE", "REBEL", "POUND", "MONUMENT"};
        break;
      case 117:
        words = new String[]{"SEIZE", "ARMY", "RUTH", "PERIOD", "RADICAL", "MORGAN", "FASCISM", "DUTY", "ACT", "WAR", "TERROR", "CHIEF", "VOTE", "ENVY"};
        break;
      case 118:
        words = new String[]{"PRESIDENT", "RICKEY", "KINGDOM", "CAST", "DAVID", "TODDS", "QUEEN", "MOSHE", "SENATE", "WARFARE", "ECONOMY", "ALLIANCE", "", "GEORGE", "CAPITAL", "CURFEW"};
        break;
      case 119:
        words = new String[]{"NELSON", "JUDGE", "ORIGIN", "ASSEMBLY", "NAZISM", "LEADER", "JINGOISM", "ARMY", "FUND", "SIGN", "ORDER", "SYSTEM", "TOLLS", "EMIC"};
        break;
      case 120:
        words = new String[]{"ADMIRAL", "ADDAMS", "SOLDIER", "KHAN", "ROMAN", "LUTHER", "GUN", "BOYCOTT", "AHIMSA", "KING", "PRESS", "SCROLL", "THRONE", "NEUTRAL", "MILLS"};
        break;
      case 121:
        words = new String[]{"OMAR", "LEWIS", "COLONIZE", "CON", "COUNTRY", "GREECE", "PHARAOH", "TOLLS", "UNION", "VETO", "COURT", "CORPUS", "", "AFFAIR", "ELITE", "ETIC"};
        break;
      case 122:
        words = new String[]{"JANCY", "ORATOR", "FIEF", "ATTACK", "ELECTION", "ACT", "CAUCUS", "PRINCESS", "CONQUER", "ABRAHAM", "ASOKA", "EXPAND", "WORLDWAR", "MELVIN", "EMBLEM"};
        break;
      case 123:
        words = new String[]{"COUNCIL", "COLONIZE", "DIET", "MODERN", "THEODOR", "HEBREW", "BOERWAR", "POWER", "CADRE", "CAMUS", "CARTEL", "CIVIC", "COMITY", "ELIOT"};
        break;
      case 124:
        words = new String[]{"ARMOR", "SEAL", "FLAG", "WILLY", "SECRET", "LAMA", "BUMMER", "EURO", "SCRIBE", "KINGDOM", "MEET", "PRINCE", "DOLLAR", "FAMINE", "REPUBLIC"};
        break;
      case 125:
        words = new String[]{"VOTE", "ANNEX", "PEACE", "COLDWAR", "HENRY", "BATTLE", "", "VETOPOLL", "DECREE", "DEISM", "DEMAND", "DEWEY", "DICEY", "DOGMA"};
        break;
      case 126:
        words = new String[]{"SOLVENT", "PHOTON", "ACITIN", "BOSON", "GOLD", "PHYLUM", "WAVE", "NUCLEAR", "BACTERIA", "SCALAR", "BUCCAL", "STRAIN", "CILIA", "FEATHER", "RADIANT"};
        break;
      case 127:
        words = new String[]{"MASS", "AXON", "ORBIT", "VISCERA", "VIBRATION", "DERMIS", "ELECTRON", "VISCOSITY", "LAMBDA", "RAY", "HALLEY", "BIOTIC", "DENSE", "URANIUM", "FUNNEL"};
        break;
      case 128:
        words = new String[]{"OHM", "CLONE", "FAUNA", "TITAN", "FRICTION", "WATT", "BIOMASS", "ANALOG", "FUSION", "CALCIUM", "HADRON", "FREQUENCY", "ADENINE", "COBALT", "BRAIN"};
        break;
      case 129:
        words = new String[]{"PULSAR", "MOTION", "NEURON", "CATHODE", "MAMMAL", "VIROID", "VITAMIN", "QUANTUM", "RETORT", "ACID", "SKULL", "KELVIN", "SOLAR", "ORBITAL", "INSULATOR"};
        break;
      case 130:
        words = new String[]{"ACIDIC", "VACUOLE", "INTENSITY", "SPEED", "TURBINE", "ENZYME", "TORQUE", "NEUTRON", "RESONANCE", "VOLUME", "PITH", "NEUTRINO", "CILIUM", "EXTINCT", "ANTIBODY"};
        break;
      case 131:
        words = new String[]{"SYNGAMY", "POSITRON", "BIGBANG", "BETA", "MERCURY", "FACULA", "CANOPY", "DYNAMO", "GLUON", "CAMBIUM", "BARIUM", "FEMUR", "SILVER", "EVOLUTION", "SKELETON"};
        break;
      case 132:
        words = new String[]{"PRISM", "VOLT", "ANGINA", "FLORA", "MELANIN", "LAWS", "CURIUM", "ALGAE", "COMET", "OCTET", "BAND", "SPACE", "GLAND", "GAMETES", "MOLT"};
        break;  
      case 133:
        // RELATIVITY is ten letters and is skipped whatever the board looks like, while a
        // nine-letter word placed before it would still have its narrow set of start cells.
        words = new String[]{"CARPALS", "MUSCLE", "BONE", "VACUUM", "TARQUE", "DIODE", "INSECT", "MILKYWAY", "DENSITY", "PHYSICS", "FLUID", "BURSAE", "ELECTRIC", "AMEBA", "RELATIVITY"};
        break;
      case 134:
        words = new String[]{"THERAPY", "BONDS", "ENERGY", "JOULE", "ISOTOPE", "CHEMICAL", "CHITIN", "ORGANIC", "GLYCOGEN", "GLUCOSE", "MAGMA", "DIGITAL", "YTTRIUM", "PITUITARY", "DECIBEL"};
        break;
      case 135:
        words = new String[]{"KINETIC", "NATURE", "CRYSTAL", "FAUNAL", "TRYPSIN", "POWER", "LIGHT", "ANEMIA", "FLASK", "BLOOD", "PASCAL", "THERMAL", "JAW", "MAGNET", "PLATELET"};
        break;
      case 136:
        words = new String[]{"DNA", "CALORIE", "CYTOLOGY", "BOND", "IRIDIUM", "PROTEIN", "RADIUM", "VECTOR", "PROTON", "INFRARED", "ATOM", "ANION", "BIRD", "MOLECULE", "SCALE"};
        break;
      case 137:
        words = new String[]{"LASER", "TUMOR", "PLASMA", "BOTANY", "ADHESION", "ALLELE", "ENTROPY", "SINUS", "BIOLOGY", "FAT", "LENS", "QUARK", "SIGMA", "STEM", "DIPOLE"};
        break;
      case 138:
        words = new String[]{"AMPERE", "OXOACID", "OPTIC", "FACT", "METAL", "TESLA", "AMINO", "POLYMER", "CELL", "THORIUM", "COMA", "NICKEL", "HALOGEN", "SODIUM", "HERTZ"};
        break;
      case 139:
        words = new String[]{"MESON", "RHESUS", "ZINC", "ACIDRAIN", "CUVETTE", "LEVER", "DIABETES", "ZYGOTE", "FORCE", "FOSSIL", "AVOGADRO", "CARDIAC", "ALPHA", "SYNTENY", "VERNIER"};
        break;
      case 140:
        words = new String[]{"FUNGI", "NERVE", "ION", "CYCLOTRON", "HORMONE", "CERIUM", "HEAT", "GRAVITY", "OXIC", "ALLOY", "CURRENT", "CIRCUIT", "STRESS", "IRON", "MOLAR"};
        break;
      case 141:
        words = new String[]{"RUBI", "ABZYME", "NEWTON", "VIRUS", "VELOCITY", "NEKTON", "POLAR", "DALTON", "INTERTIA", "MOLE", "YOLK", "HUBBLE", "LIPID", "PULLEY", "OZONE"};
        break;
      case 142:
        words = new String[]{"BIOSPHERE", "PON", "LIQUID", "IMPULSE", "CONTROL", "VALVE", "ANODE", "GAMMA", "GENE", "CAPSULE", "GEOLOGY", "BOUNCE", "KEPLER", "MICROBE", "CELSIUS"};
        break;
      case 143:
        words = new String[]{"WEIGH", "ORGANISM", "PLUME", "TISSUE", "NEBULA", "MOLALITY", "CYTOSOL", "NUCLEUS", "SOLID", "UNIT", "PHOBIA", "CERVIX", "WEIGHT", "GAS", "EINSTEIN"};
        break;
      case 144:
        words = new String[]{"DRIVER", "TIE", "CONDITION", "WILLOW", "THIRTY", "MIND", "SIX", "HUGE", "FAMILIAR", "TONGUE", "BEGUN", "BATHROOM", "DOING", "COLD", "ORNAMENT"};
        break;
      case 145:
        words = new String[]{"PRETTY", "REPLACE", "PAID", "FACTORY", "DEEPLY", "ATE", "RELATED", "TALK", "DIVISION", "DROP", "ANYTHING", "FINEST", "CORRECTLY", "DRIVE"};
        break;
      case 146:
        words = new String[]{"ACTION", "NOTICE", "CLOTH", "TASTE", "SYLLABLE", "STORE", "PALE", "THIRD", "DISCUSSION", "CHANCE", "PROPERLY", "BANANA", "PROCESS", "SLIGHT", "BREATH"};
        break;
      case 147:
        words = new String[]{"VERTICAL", "BRIEF", "BRIDE", "PRESSURE", "MARY", "FUEL", "FRANK", "BELL", "WHISPERED", "POETRY", "JAR", "RUBBED", "HAPPEN", "FUN"};
        break;
      case 148:
        // OPPORTUNITY (eleven letters) and DEFINITION (ten) both exceed the nine-cell limit and
        // are always left out.
        words = new String[]{"ADVERB", "ACCURATE", "DOG", "ILLINOIS", "BOWL", "AUGUST", "FASTENED", "OPPORTUNITY", "GRANT", "DON", "STRONGER", "DEFINITION", "ABLE", "FAIR", "ENJOY"};
        break;
      case 149:
        words = new String[]{"STREET", "YOUNGER", "YESTERDAY", "ANTS", "DESIGN", "THEORY", "LABOR", "EQUATOR", "EDGE", "SUMMER", "BUSY", "AUTHOR", "SUNLIGHT", "FLIES"};
        break;
      case 150:
        words = new String[]{"LATIN", "BLACK", "ANYONE", "BELLY", "UNHAPPY", "AUNT", "WITHIN", "REASON", "ASK", "PROGRESS", "ROMAN", "SIR", "WISH", "MINE", "MARKET"};
        break;
      case 151:
        words = new String[]{"GLOBE", "WESTERN", "FINISH", "HAT", "MOUTH", "FRIENDLY", "DIG", "HAIL", "FIGHT", "MAMA", "MAN", "BRIDGE", "BAR", "NOW"};
        break;
      case 152:
        words = new String[]{"VAPOR", "STOVE", "SKY", "GUEST", "FOOTBALL", "BROKE", "COMMUNITY", "POCKET", "FEAR", "BEACH", "HUT", "RAIN", "DISCOVERY", "LEATHER", "RUBBER"};
        break;
      case 153:
        words = new String[]{"FLOOR", "TORN", "FORTY", "GASOLINE", "STANDARD", "MEMORY", "BREATHING", "PRODUCTION", "RULE", "FIFTY", "MOTHER", "HARDLY", "BANK", "BURN"};
        break;
      case 154:
        words = new String[]{"AGAINST", "DAY", "BED", "PAPA", "SPRUCE", "PRACTICAL", "AUDIENCE", "TERM", "PRODUCT", "IRON", "ELECTRIC", "FARTHER", "LABEL", "BREATHE", "AFTERWARDS"};
        break;
      case 155:
        words = new String[]{"DECIDE", "POST", "JOIN", "TURN", "TREE", "OFFER", "JUMP", "PLANNING", "CANOE", "WATCH", "HUSBAND", "ORDINARY", "CAKE", "HANDSOME"};
        break;
      case 156:
        words = new String[]{"PRIZE", "SERIES", "CARD", "PATTERN", "DELTA", "BELOW", "BAY", "SILLY", "SECRET", "QUESTION", "TAUGHT", "TAPE", "ROPE", "CHEST", "SOON"};
        break;
      case 157:
        // EXPERIENCE, ORGANIZATION and INDUSTRIAL are all ten letters or more, so at most the
        // remaining entries of this list can appear on the board.
        words = new String[]{"MIX", "ROOF", "EXIST", "FURNITURE", "ANGRY", "EXPERIENCE", "OPERATION", "ORGANIZATION", "BRANCH", "INDUSTRIAL", "REFUSED", "IDENTITY", "EASY", "SEAT"};
        break;
      case 158:
        words = new String[]{"PROBABLY", "SUPPLY", "WIND", "ATTEMPT", "NOON", "SUDDEN", "REQUIRE", "FACE", "SHIRT", "MACHINE", "MORNING", "LONELY", "SPITE", "POPLAR", "FELL"};
        break;
      case 159:
        words = new String[]{"BLIND", "INFLUENCE", "EVERYONE", "CLIFF", "ART", "TRIED", "RUNNING", "MOSS", "CAMP", "RAFT", "APPLE", "BRAVE", "WEST", "SLAVE"};
        break;
      case 160:
        words = new String[]{"PROVE", "LIFT", "SONG", "MUSIC", "RESULT", "DEAD", "CIRCLE", "COFFEE", "PONY", "SIMPLEST", "BRAIN", "STARS", "HIDE", "POLICEMAN", "VICTORY"};
        break;
      case 161:
        words = new String[]{"MILE", "WORE", "COAT", "USUALLY", "ALWAYS", "BAR", "VALUABLE", "NEST", "PUTTING", "ABOARD", "GRABBED", "DIVIDE", "SOLID", "BAG"};
        break;
      case 162:
        words = new String[]{"WING", "RABBIT", "CAGE", "PICTURE", "MOON", "MANNER", "ADULT", "CAP", "MIDNIGHT", "BEAVER", "REGION", "COW", "SENTENCE", "TRAIN", "OPINION"};
        break;
      case 163:
        words = new String[]{"BREAKFAST", "SILENCE", "BREAD", "STRIKE", "HEALTH", "GREW", "MISTAKE", "PACKAGE", "LOW", "ATLANTIC", "EXCITEMENT", "BRICK", "PLANNED", "DIRECT"};
        break;
      case 164:
        // IMPOSSIBLE, PARTICULAR and EXPERIMENT each have ten letters and are skipped every time
        // this list is loaded.
        words = new String[]{"TAIL", "BUY", "DISCOVER", "SOLUTION", "SHAKE", "ENGINEER", "MEAT", "PARENT", "BEHIND", "MOLECULAR", "SEARCH", "IMPOSSIBLE", "FEED", "PARTICULAR", "EXPERIMENT"};
        break;
      case 165:
        words = new String[]{"SPEECH", "STARED", "ALONE", "ENTIRELY", "RAW", "DIAMETER", "CHURCH", "ROBERT", "LUNCH", "UPON", "MISSING", "BECOMING", "UNITED", "MET"};
        break;
      case 166:
        words = new String[]{"GIVING", "TYPE", "PER", "SOMETIME", "STILL", "MEAL", "RECORD", "INNER", "KETTLE", "ARRANGE", "DROVE", "ANTIBIOTIC", "PARTS", "ARROW", "SATISFIED"};
        break;
      case 167:
        words = new String[]{"ABOVE", "NEARER", "MONTH", "AUSTRALIA", "SUPPOSE", "PROGRAM", "JACKET", "USEFUL", "ORANGE", "SOCIAL", "TYPICAL", "SOMEBODY", "MIXTURE", "ADDITION"};
        break;
      case 168:
        words = new String[]{"BENEATH", "PREPARE", "FEATURE", "WOOL", "ASSIST", "MILITARY", "MERELY", "FIRM", "LOWER", "WHENEVER", "ROUTE", "FINGER", "ALLOW", "WAR", "NEARLY"};
        break;
      case 169:
        words = new String[]{"AND", "TINY", "THROW", "JOINED", "DREW", "PARTICLES", "ATOM", "LIKELY", "ROOM", "FOLLOW", "FAIRLY", "SITTING", "LACK", "COAST"};
        break;
      case 170:
        words = new String[]{"PRODUCE", "EVERYTHING", "WRITER", "FREEDOM", "PENCIL", "NATURALLY", "ACCEPT", "TRAFFIC", "MIRROR", "TOMORROW", "ACCORDING", "REPORT", "DOUBT", "VALLEY", "TALES"};
        break;
      case 171:
        words = new String[]{"AUTOMOBILE", "HAPPY", "SON", "CUSTOMS", "AFRICA", "MOVIE", "JAPAN", "COUPLE", "ATTENTION", "SPLIT", "MARRIED", "BAD", "SELL", "ATOMIC"};
        break;
      case 172:
        words = new String[]{"CONTROL", "SLOW", "BOUND", "QUEEN", "CLAY", "ACCOUNT", "TRIP", "EXCLAIMED", "STRAW", "REACH", "BICYCLE", "PACIFIC", "EFFECT", "WEAR", "PINE"};
        break;
      case 173:
        words = new String[]{"CHEMICAL", "GUESS", "SCIENCE", "OIL", "ORIGIN", "MOUNTAIN", "CREW", "SPIT", "IMAGINE", "BEER", "FAMOUS", "LONG", "CONCERNED", "AVENUE"};
        break;
      case 174:
        words = new String[]{"ROE", "EMPTY", "CAPTAIN", "EXPRESSION", "THUMB", "GARAGE", "SCALE", "SMELT", "POPULAR", "EITHER", "NEARBY", "SOLAR", "SPORT", "NATIONAL", "QUIET"};
        break;
      case 175:
        words = new String[]{"VILLAGE", "YARD", "SHORT", "PEACE", "SCREEN", "PIE", "NEGRO", "DETAIL", "BEAN", "REAR", "COMPARE", "TAKEN", "OUTLINE", "TIGHT"};
        break;
      case 176:
        words = new String[]{"WIDE", "POLICE", "SWING", "COUGH", "AIRPLANE", "NUTS", "WIRE", "APRIL", "CLIMB", "LEADER", "MATERIAL", "SWEET", "FRIEND", "BALLOON", "SPENT"};
        break;
      case 177:
        words = new String[]{"PHRASE", "CONGRESS", "PARTLY", "FACTOR", "YOURSELF", "WORRIED", "THUNDER", "THEMSELVES", "DIRTY", "SEED", "BEARD", "UPWARD", "FILM", "COALS"};
        break;
      case 178:
        words = new String[]{"CLOTHES", "MINERALS", "WOLF", "WHOLE", "VAST", "DUTY", "FOLKS", "CAPITAL", "COOKIES", "DESERT", "FUR", "CHOSEN", "INSTANCE", "SATELLITES", "NATURAL"};
        break;
      case 179:
        words = new String[]{"LION", "NECESSARY", "NOTE", "DIFFICULT", "OLDMAN", "EQUIPMENT", "MELTED", "REFER", "VALUE", "SHUT", "FORT", "PERHAPS", "OLDER", "CLAWS"};
        break;
      case 180:
        words = new String[]{"HULL", "KARAJ", "JIULONG", "EGYPT", "BIDA", "CEBU", "GHANA", "KENYA", "FUKUI", "NAVOI", "NEHE", "DALOA", "KARACHI", "TVER", "TBILISI"};
        break;
      case 181:
        words = new String[]{"EDFU", "MUBI", "FUYU", "KORAT", "ADO", "AYDIN", "HANOI", "KAZAN", "ORSK", "ABA", "TULA", "ADEN", "OLYMPIA", "BONN", "ONDO", "BOMA", "GAURE"};
        break;
      case 182:
        words = new String[]{"TAIPO", "HONGKONG", "BARQA", "URFA", "UKRAINE", "WUDA", "JAMBI", "MEDAN", "PECS", "HALLAM", "MALTA", "MOSUL", "HARBIN", "ZAMBIA", "TAIPEI"};
        break;
      case 183:
        words = new String[]{"YAZD", "ABIDJAN", "LIEGE", "JILIN", "IFE", "ANSAN", "QINA", "KASUR", "ISAI", "BEIJING", "JUBA", "VAN", "SARI", "CONGO", "DARVIN", "LILLE", "GABON"};
        break;
      case 184:
        words = new String[]{"QATAR", "SEOUL", "SYDNEY", "HAWAII", "OTTAWA", "QUITO", "TOGO", "RASHT", "GAYA", "BURMA", "ZINDER", "HISAR", "AMMAN", "YANGON", "ASYUT"};
        break;
      case 185:
        words = new String[]{"HERNE", "LAOS", "BHOPAL", "HENLEY", "BAGO", "GOA", "BAMA", "IBB", "TIANJIN", "NIGEL", "JAPAN", "TAEGU", "IJERO", "MBOUR", "MINSK", "DUBAI"};
        break;
      case 186:
        words = new String[]{"MEXICO", "FUJI", "GERA", "SOWETO", "ROME", "YUCI", "SEMEY", "ANKARA", "LEBANON", "KABUL", "TAIZZ", "CHIBA", "OHIO", "GOYANG", "GOMA"};
        break;
      case 187:
        words = new String[]{"KULTI", "SPAIN", "CALI", "ABADAN", "KHOY", "NYERI", "LAGOS", "GRANGE", "ECUADOR", "SFAX", "HAIL", "MERU", "THIES", "KURE", "PUNE", "SWEDEN", "HALLE"};
        break;
      case 188:
        words = new String[]{"HARARE", "KUSTI", "KYYIV", "RUSE", "IRBID", "CURITBA", "NDOLA", "DARWIN", "HAMBURG", "LAHORE", "HUHE", "TONGA", "KIEV", "ZUNYI", "PADUA"};
        break;  
      case 189:
        words = new String[]{"ALWAR", "KOBE", "BENXI", "KUNMING", "SURAT", "FUSHUN", "PARMA", "LUSAKA", "WAH", "GYOR", "FEZ", "TORINO", "SUMY", "KALYAN", "CUBA", "INDIANA", "PUQI"};
        break;
      case 190:
        words = new String[]{"KARS", "WARSAW", "BEIRA", "SINGAPORE", "RIYADH", "TARAZ", "PERM", "LOGAN", "NEPAL", "BASRA", "GERMANY", "XIAN", "SUWON", "SAMARA", "ISE"};
        break;
      case 191:
        words = new String[]{"AOMEN", "KITWE", "UGEP", "LZMIR", "OMSK", "YIDU", "BAGHDAD", "LIMA", "VIRGINIA", "JORDAN", "PUSAN", "LINYI", "LUZON", "ORSA", "RIVNE", "OSLO"};
        break;
      case 192:
        words = new String[]{"HAVANA", "DEPOK", "JEREZ", "USAK", "SWAN", "SIBU", "PUEBLA", "IBADAN", "RIGA", "CAEN", "TULSA", "SIVAS", "NYALA", "BURSA", "AMURE"};
        break;
      case 193:
        words = new String[]{"KANPUR", "IDAHO", "AKURE", "SETIF", "ASFI", "SUDAN", "NIGERIA", "HEFEI", "PATNA", "AGADIR", "BARI", "FUXIN", "OUJDA", "HILLAH", "TERNI", "DILI", "DOHA"};
        break;
      case 194:
        words = new String[]{"ALGIERS", "ULSAN", "FLORIDA", "OKARA", "LIKASI", "TSU", "SPLIT", "KUBRA", "MIAMI", "DUBBO", "KIROV", "SIVA", "WUHAN", "ALMATY", "ZIGONG"};
        break;
      case 195:
        words = new String[]{"NISH", "DURBAN", "ODESSA", "HAMI", "CHICAGO", "TETE", "WARRI", "UNLEY", "LEON", "UVIRA", "YIBIN", "LUAN", "NEVADA", "KANO", "TUNIS", "IRBIL", "DATONG"};
        break;
      case 196:
        words = new String[]{"HEBI", "BALLY", "VIGO", "TOKYO", "IRAQ", "INDORE", "BRNO", "INDIA", "BUNIA", "FRESNO", "MASAN", "DOUALA", "GIJON", "KANDI", "OITA"};
        break;
      case 197:
        words = new String[]{"ORAN", "KYOTO", "MADRID", "TABRIZ", "ZIBO", "UGANDA", "AWKA", "DIVO", "ABHA", "DELTA", "PENZA", "KUWAIT", "YEMAN", "BEIRUT", "TORRONTO", "SHAKI"};
        break;
      case 198:
        words = new String[]{"INTRODUCED", "MEET", "PAIN", "METAL", "FIFTEEN", "THICK", "NERVOUS", "WIN", "RICE", "DAILY", "SINGLE", "POOL", "PARTY", "IMAGE", "SHINE"};
        break;
      case 199:
        words = new String[]{"FORMER", "SICK", "LATER", "KILL", "MAINLY", "ADDRESS", "PET", "HEADED", "SUDDENLY", "FELLOW", "BLOOD", "PLANE", "APPEARANCE", "PAST"};
        break;
      case 200:
        words = new String[]{"CAST", "NIGHT", "SOFT", "EARRINGS", "SLEEP", "CONTRAST", "UNLESS", "THUS", "CRACK", "CONSIST", "POUR", "VOTE", "MASTER", "TWELVE", "STOCK"};
        break;
      case 201:
        words = new String[]{"RANCH", "SALMON", "ELEVEN", "NOTED", "ARMOUR", "TROUBLE", "BLANKET", "HABIT", "RECALL", "STOMACH", "MICE", "PERCENT", "SERVE", "GUARD"};
        break;
      case 202:
        words = new String[]{"PLUS", "TRICK", "INTEREST", "KNEES", "ALLOW", "FOX", "BARN", "WONDERFUL", "LIVING", "SCORE", "RESEARCH", "HOLLOW", "AMERICAN", "OFFICER", "RIDING"};
        break;
      case 203:
        words = new String[]{"SKIN", "AGE", "CONSIDER", "CAUSE", "FEATHERS", "TILL", "CASE", "SKILL", "ATTACHED", "SUBSTANCE", "SEPARATE", "FIERCE", "LAUGH", "FINE"};
        break;
      case 204:
        words = new String[]{"CHAIN", "MOVEMENT", "EFFORT", "NOUN", "TRIBE", "READY", "HURRY", "AFRICA", "DANCE", "ANGLE", "HIGHWAY", "EVENT", "JACK", "CHINESE", "TIN"};
        break;
      case 205:
        words = new String[]{"LOUD", "CURIOUS", "EYEBROWS", "INDIVIDUAL", "MAGNET", "BLANK", "BUSINESS", "POSSIBLY", "LEE", "SHELTER", "CANAL", "MOTION", "AUTUMN", "YEAR"};
        break;
      case 206:
        words = new String[]{"NEEDS", "SLOPE", "FINALLY", "DREAD", "DULL", "WARM", "PLEASE", "ARTICLE", "SCARED", "BENT", "POSITIVE", "INVOLVED", "PILE", "BREAK", "COURAGE"};
        break;
      case 207:
        words = new String[]{"EVENING", "GUIDE", "MOMENT", "ELEMENT", "ORGANIZED", "PERMIT", "FUNCTION", "APARTMENT", "REVIEW", "REMEMBER", "ESSENTIAL", "HEAVEN", "STRAIT", "FIRE"};
        break;
      case 208:
        words = new String[]{"PRICE", "DIAGRAM", "AUSTRALIA", "AXE", "CHANGING", "BAG", "SPIN", "STRING", "MYSTERIOUS", "QUARTER", "ANNOUNCED", "MARS", "TRUNK", "ANCIENT", "LATE"};
        break; 
      case 209:
        words = new String[]{"TOLD", "PARALLEL", "DOZEN", "THREW", "PADDLE", "KNIFE", "INTERIOR", "PAN", "ROUGH", "POSSIBLE", "APPROACH", "APPLIED", "MOTOR", "SCENE"};
        break;
      case 210:
        words = new String[]{"PERIOD", "ANYTIME", "DEEP", "SHOUT", "KING", "AVOID", "BELONG", "OUGHT", "DUG", "SILENT", "LAW", "BASKETBALL", "HUMAN", "CLOSELY", "DIRT"};
        break;
      case 211:
        words = new String[]{"DEPEND", "HEARING", "WILD", "LEAF", "FULLY", "SHEET", "CENTRAL", "TRACE", "LISTEN", "COMBINE", "TRUTH", "POLE", "SEEN", "EXPLAIN"};
        break;
      case 212:
        words = new String[]{"VIEW", "DINNER", "BOB", "TEST", "SWEPT", "WHEEL", "SINK", "SURE", "CRAFTY", "AGREE", "MAY", "RHYTHM", "PLASTIC", "POND", "LEVEL"};
        break;
      case 213:
        // TEMPERATURE has eleven letters and never fits; the shorter entries after it in the list
        // are still tried normally.
        words = new String[]{"DAWN", "FUNNY", "ACTUAL", "WILLING", "FOUGHT", "SECOND", "RUSSIAN", "RECENTLY", "STRETCH", "DEAR", "TEMPERATURE", "BREEZE", "OAR", "EXERCISE"};
        break;
      case 214:
        words = new String[]{"ALOUD", "RHYME", "WHITE", "FIFTH", "HURT", "FLAG", "FIELD", "NOISE", "SISTER", "MUD", "YOUTH", "TROOPS", "THIEF", "MONKEY"};
        break;
      case 215:
        words = new String[]{"BRUSH", "EVERYWHERE", "GOD", "EXACT", "WET", "WASH", "AIR", "BEYOND", "PRIDE", "MAIN", "INCLUDING", "SENT", "MUSICAL", "ACTOR", "VESSELS"};
        break;
      case 216:
        words = new String[]{"ECO", "WINDY", "DUST", "WINTER", "RAINING", "RAYS", "DEW", "SHORE", "TITAN", "FLINT", "SATURN", "GAS", "VAPOR", "PLANT", "HEAVEN"};
        break;
      case 217:
        words = new String[]{"DIAMOND", "BROOK", "BLAZE", "DESERT", "MOIST", "ASH", "STREAM", "BLOSSOM", "DUSK", "IRON", "SPRING", "COLD", "BAY", "ERODE", "OASES"};
        break;
      case 218:
        words = new String[]{"MOUND", "MOISTURE", "HIVE", "PEARL", "VENUS", "SOLAR", "SUNNY", "TIDE", "FECUND", "PUPATE", "TORNADO", "IGNEOUS", "VALE", "VOLE", "SEED"};
        break;
      case 219:
        words = new String[]{"BOG", "BEACH", "TREE", "SPORE", "FRUIT", "HUMUS", "MOON", "CERAMIC", "DAWN", "FLOOD", "PEAR", "LUNAR", "POLLEN", "POOL", "GRAVEL"};
        break;
      case 220:
        words = new String[]{"SEAWEED", "CONIFER", "TAIGA", "LAKE", "MAMMAL", "LIMESTONE", "SUNBEAM", "FALLOW", "CRYSTAL", "SEABED", "METAL", "TSUNAMI", "SURF", "ICE", "LOAM"};
        break;
      case 221:
        words = new String[]{"RAW", "CAVE", "PLATEAU", "RAINBOW", "QUAKE", "SKY", "SWAMP", "HAIL", "EARTH", "ATOM", "PHOBOS", "ANIMAL", "MELT", "ROSE", "VALLEY"};
        break;
      case 222:
        words = new String[]{"NEPTUNE", "FISH", "ECHO", "ROCK", "HURRICANE", "WATER", "SPACE", "LAND", "DEN", "GALAXY", "HUMAN", "RAPTOR", "SHINE", "SEEDS", "SPECIES"};
        break;
      case 223:
        words = new String[]{"VOLCANO", "FIRE", "VEIN", "DARK", "PRISM", "DRY", "LAVA", "SILVER", "CRUST", "LOG", "CROP", "THORN", "BOOM", "LOTUS", "DIRT"};
        break;
      case 224:
        words = new String[]{"FROST", "GRANITE", "WET", "CANYON", "XENON", "MOLD", "QUOIT", "COTTON", "URANUS", "AUTUMN", "ORBIT", "BRANCH", "STEAM", "MAGNET", "SOUND"};
        break;
      case 225:
        words = new String[]{"ROD", "RUSH", "FLOC", "STAR", "MINERAL", "ZINC", "POND", "GEM", "CLOUD", "BROOD", "BUBBLE", "FANG", "HERB", "LUNATE", "MAST"};
        break;
      case 226:
        words = new String[]{"SNOW", "BOLE", "SHADOW", "WIND", "MAGMA", "MARS", "ORE", "GRAVITY", "ALGAE", "HUMID", "WARMTH", "FALLS", "LEAD", "NEON", "SUMMER"};
        break;
      case 227:
        words = new String[]{"ISLAND", "YEAST", "MERCURY", "WAVES", "PEAT", "SHELL", "MARINE", "HEAT", "MUD", "SHRUB", "SMOKE", "GRAPHITE", "FLOCK", "GLACIER", "RAIN"};
        break;
      case 228:
        words = new String[]{"PELAGIC", "DELTA", "LARVAE", "GLOW", "HYDROGEN", "LILY", "MEADOW", "STORM", "OCEAN", "GOLD", "TERRACE", "HAZE", "QUARTZ", "NEST", "RIVER"};
        break;
      case 229:
        words = new String[]{"SHELTER", "VIRUS", "FOREST", "SNAG", "COKE", "SILICON", "ARGON", "JUPITER", "SALT", "RADIATION", "HILL", "FOSSIL", "BUSH", "SPROUT", "ECOLOGY"};
        break;
      case 230:
        words = new String[]{"SAND", "PEBBLE", "TWINKLE", "ASTEROID", "BUD", "CONE", "KETTLE", "VERNAL", "COUNTRY", "JOULE", "FLAME", "FLOWER", "LEAF", "EUROPA", "SEASON"};
        break;
      case 231:
        words = new String[]{"CYCLONE", "NITROGEN", "MOLECULE", "BIRD", "COMET", "LIGHTNING", "FOUNTAIN", "CLAY", "SEA", "WILD", "GIRTH", "SLOTH", "ERG", "BREEZE", "HAILSTONE"};
        break;
      case 232:
        words = new String[]{"CATTLE", "HIMMOCK", "MOUNTAIN", "CANOPY", "SUN", "SMOG", "PLUTO", "FIELD", "WOOD", "IRIS", "MIST", "FOG", "COAL", "FUNGI", "AIR"};
        break;
      case 233:
        words = new String[]{"UMBRA", "ACID", "THUNDER", "GRASS", "HILLS", "FLAVOR", "STONE", "DUNE", "NICHE", "OXYGEN", "COPSE", "MICRON", "GORGE", "BOREAL", "GROUND"};
        break;
      case 234:
        words = new String[]{"PILOT", "ALRIGHT", "EVIDENCE", "FLOATING", "GARDEN", "BOTTLE", "DEATH", "CREAM", "ACCOMPANY", "CHAPTER", "THROAT", "LARGER", "CHIEF", "SLIDE", "VEHICLE"};
        break;
      case 235:
        words = new String[]{"WARN", "STORM", "ENTER", "PRINTED", "FELT", "SHELLS", "BEFORE", "PACK", "AFTERNOON", "SOUTHERN", "COTTON", "EXPLORE", "GLAD", "EXCELLENT"};
        break;
      case 236:
        words = new String[]{"CLEAR", "BOARD", "BIRTHDAY", "MASSAGE", "PASS", "ESTABLISH", "BIRTH", "TIGHTLY", "PROBLEM", "JAMES", "EASILY", "TOBACCO", "PROVIDE", "NODDED", "AUGUST"};
        break;
      case 237:
        words = new String[]{"BASIS", "BASEBALL", "WALK", "PREVENT", "HERSELF", "FOOD", "READER", "HERD", "MEANT", "COLUMN", "VOICE", "DEAL", "FIGHTING", "YET"};
        break;
      case 238:
        words = new String[]{"FIX", "CUP", "LAMP", "TAX", "DIFFER", "NOR", "THOUGH", "ORBIT", "FATHER", "BONE", "NECK", "COMPANY", "MAYBE", "BILL", "HELPFUL"};
        break;
      case 239:
        words = new String[]{"FORCE", "WON", "SNAKE", "PRESENT", "BIGGEST", "MEASURE", "SEEMS", "BORDER", "COMMAND", "CROP", "CLOTHING", "DAD", "REST", "BIRCH"};
        break;
      case 240:
        words = new String[]{"BAD", "DESK", "UNIT", "PRIMITIVE", "OUTSIDE", "WIFE", "APRIL", "ANYBODY", "MAIL", "INSTANT", "TRAP", "DARKNESS", "SPRING", "HARBOR", "SHOWN"};
        break;
      case 241:
        words = new String[]{"DAUGHTER", "SIGHT", "ROD", "CAPTURED", "PITCH", "EQUAL", "LEAVING", "PLAY", "GREATEST", "ORIGINAL", "LYING", "SYMBOL", "JOURNEY", "LADY"};
        break;
      case 242:
        words = new String[]{"ABOUT", "CLOUD", "RISING", "SHOOT", "ENEMY", "ALIVE", "EVENTUALLY", "WINTER", "SUGGEST", "ALIKE", "PASSAGE", "VEGETABLE", "SHARP", "SIGN", "FASTER"};
        break;
      case 243:
        words = new String[]{"CAVE", "BESIDE", "SWIM", "AIRPORT", "BARK", "BE", "SETTING", "PROMISED", "SUPPER", "PLANET", "STAGE", "PLEASURE", "EXACTLY", "DECLARED"};
        break;
      case 244:
        words = new String[]{"TEETH", "FLY", "WASTE", "ESCAPE", "JOY", "TEA", "SNOUT", "ANSWER", "HEAD", "BANK", "BOOTS", "MUSCLE", "APPETIZERS", "WITHOUT", "BEE"};
        break;
      case 245:
        words = new String[]{"HANDLE", "AFTER", "SURFACE", "FULL", "BASKET", "AFFECT", "THROUGHOUT", "COMPLEX", "FROST", "ASLEEP", "PURE", "HIDDEN", "BRING", "JUDGE"};
        break;
      case 246:
        words = new String[]{"LUCK", "ATMOSPHERE", "QUARREL", "SYSTEM", "WAGON", "AGREE", "SNIFF", "DRIVING", "ABILITY", "OWNER", "RED", "CLOCK", "ZERO", "FOOT", "BLOCK"};
        break;
      case 247:
        words = new String[]{"SHOULDER", "LOOSE", "GIVE", "MYSELF", "OBJECT", "PRINCIPLE", "HAPPILY", "GENERALLY", "PAPER", "NONE", "GROWTH", "FALL", "FLORIDA", "BROOK"};
        break;
      case 248:
        words = new String[]{"CAT", "GROWN", "CROSS", "FRAME", "ISLAND", "EXAMINE", "RIVER", "INSTRUMENT", "WEEK", "CONNECTED", "USUAL", "RADIO", "WEALTH", "INVENTED", "TAKE"};
        break;
      case 249:
        words = new String[]{"FRESH", "PRINCIPAL", "WORKER", "FEWER", "STATION", "BEARD", "STICK", "QUIETLY", "STIFF", "MOOD", "PULL", "PURPLE", "SHALLOW", "ASK"};
        break;
      case 250:
        words = new String[]{"SPEND", "HALL", "AIR", "HOSPITAL", "WHATEVER", "WANT", "ARE", "WEIGHT", "SPECIES", "SMALLER", "ARMY", "FLAME", "TELEVISION", "CALM", "HONOR"};
        break;
      case 251:
        words = new String[]{"ART", "TRACK", "SHOT", "SIDES", "KITCHEN", "UPPER", "INCREASE", "PATH", "BALL", "TOWER", "CLEARLY", "OBSERVE", "EAST", "OLDWOMAN"};
        break;
      case 252:
        words = new String[]{"TUBE", "HELLO", "COAL", "FRENCH", "EXPECT", "GENTLY", "FOREHEAD", "ZOO", "DRINK", "GAME", "HILL", "ATTEND", "FORGOT", "CHARGE", "STUDYING"};
        break;
      case 253:
        words = new String[]{"GIFT", "OCCUR", "ADVENTURE", "SOFTLY", "HOLE", "FLOW", "FEET", "MENTAL", "SPINE", "FROZEN", "AVERAGE", "TIDE", "AMERICA", "CRY"};
        break;
      case 254:
        words = new String[]{"SURROUNDED", "PORT", "FARMER", "ALPHABET", "SHOE", "VERB", "FLAT", "MOUNT", "EXCITING", "STEEL", "BURIED", "ROW", "ARM", "OHIO", "MEMBER"};
        break;
      case 255:
        words = new String[]{"PIANO", "WIDELY", "BUFFALO", "ACCEPT", "ROSE", "BLEW", "RUSH", "FLIGHT", "WALL", "GOOD", "RATE", "HALFWAY", "APPROPRIATE", "RAISE"};
        break;
      case 256:
        words = new String[]{"DIRECTLY", "PETER", "EARLIER", "MARCH", "COMPOSED", "DISTANCE", "SAD", "STREAM", "SHADE", "SELECT", "DRIED", "GRAVITY", "SILVER", "REMAIN", "MOUSE"};
        break;
      case 257:
        words = new String[]{"STEP", "DUE", "ICE", "GENTLE", "DIRECTION", "WETLAND", "DEGREE", "VOWEL", "PIG", "BADLY", "MARK", "TITLE", "BIGGER", "CHARACTER"};
        break;
      case 258:
        words = new String[]{"DOLL", "STEPPED", "APART", "APPEAR", "DANGER", "BITTER", "TRAVEL", "THANK", "BROWN", "PLANT", "OCEAN", "SELECTION", "DESCRIBE", "ASIDE", "BUTTER"};
        break;
      case 259:
        words = new String[]{"BATTERY", "FRIGHTEN", "SUIT", "BABY", "SPIDER", "IMPROVE", "TERRIBLE", "GRADE", "LAKE", "DIE", "COVER", "SALE", "SMALLEST", "SOMEHOW"};
        break;
      case 260:
        words = new String[]{"ANNOY", "CAMERA", "AFRAID", "COURT", "SETTLE", "TOUCH", "MACHINERY", "SAIL", "TELEPHONE", "DOCTOR", "LOCAL", "LOG", "TOOL", "SELDOM", "METHOD"};
        break;
      case 261:
        words = new String[]{"FROG", "MUSSEL", "GULF", "CUTTING", "SALLY", "ROCKET", "VOYAGE", "RAPIDLY", "HUNT", "LENGTH", "RECENT", "SOUTH", "CHOOSE", "BRITISH"};
        break;
      case 262:
        words = new String[]{"CONTAIN", "BIT", "SHAKING", "BROKEN", "FAST", "SHORTER", "LOCATION", "SORT", "KNOWLEDGE", "MANY", "WONDER", "STEADY", "WRONG", "SUGAR", "POET"};
        break;
      case 263:
        words = new String[]{"AID", "WROTE", "ROLL", "COST", "STRENGTH", "DARK", "PORCH", "NOBODY", "LIGHTNING", "TEACH", "GERMANY", "LIPS", "NORTHERN", "HANDS"};
        break;
      case 264:
        words = new String[]{"DOT", "SMOOTH", "TOWN", "HAIR", "FREE", "ANYWHERE", "IMPORTANCE", "LAYERS", "ACTUALLY", "LEAN", "PEAK", "RUN", "EAR", "SOLDIER", "GREEK"};
        break;
      case 265:
        words = new String[]{"BATTLE", "SHAPE", "TASK", "NUMERAL", "SLABS", "SAFE", "ACTIVE", "RANGE", "DAN", "STAR", "PEOPLE", "STAIRS", "APPLE", "VISITOR"};
        break;
      case 266:
        words = new String[]{"EXCITED", "WEIGH", "MIDDAY", "EATEN", "PHYSICAL", "TRY", "FOG", "BASE", "BUTTONS", "FIREPLACE", "ENGLAND", "OURSELVES", "PRESIDENT", "VESSEL", "STATES"};
        break;
      case 267:
        words = new String[]{"BLADDER", "TOOK", "BITE", "CREATURE", "ARRIVE", "CORN", "BERRIES", "FED", "GIRL", "BRASS", "TUNE", "UNION", "LOVELY", "SHOP"};
        break;
      case 268:
        words = new String[]{"TOPIC", "LARGEST", "SWAM", "HIT", "TEARS", "LESSON", "NEEDLE", "ADVICE", "PAINT", "MINUTE", "USING", "KIN", "BATHE", "FOREIGN", "MILL"};
        break;
      case 269:
        words = new String[]{"PLATES", "GROOM", "STRANGER", "FILL", "LIBRARY", "BROTHER", "POINT", "ANYWAY", "MISS", "LOAD", "ENERGY", "WELCOME", "HIGH", "CHRISTMAS"};
        break;
      case 270:
        words = new String[]{"VARIETY", "WAVE", "SCHOOL", "FARM", "SWUNG", "EASIER", "SIMPLY", "STRUGGLE", "FACT", "COMPLETE", "LAND", "HUNG", "SIGNAL", "BUS", "REALIZE"};
        break;
      case 271:
        words = new String[]{"PROPER", "KEY", "UNUSUAL", "WORRY", "MIDDLE", "REMOVE", "HORN", "SLEPT", "LOCATE", "CONTINUED", "STATEMENT", "FLOWER", "FIGURE", "TRAIL"};
        break;
      case 272:
        words = new String[]{"GOLDEN", "SLIGHTLY", "GRADUALLY", "TWENTY", "SAVED", "INCH", "WRAPPED", "TEN", "WHETHER", "AMOUNT", "MAD", "FUTURE", "POTATOES", "GRANDSON", "VISIT"};
        break;
      case 273:
        words = new String[]{"HUNGRY", "TEACHER", "BABY", "SEND", "GERMAN", "ADDITIONAL", "CORRECT", "ACCIDENT", "MODERN", "COWARD", "PRESS", "WHEAT", "SMITH", "WOMAN"};
        break;
      case 274:
        words = new String[]{"GENERAL", "GREATER", "SUCCESS", "GAS", "FENCE", "PERSONAL", "WHOM", "GEORGE", "SUPPORT", "LOSS", "EAT", "WOOD", "COMPOUND", "LOSE", "SMOKE"};
        break;
      case 275:
        words = new String[]{"MILK", "DEER", "EARS", "SOUR", "WRITING", "SIMILAR", "SALT", "STUCK", "DETERMINE", "CHILD", "PUPIL", "STOUT", "SEEING", "PANTS"};
        break;
      case 276:
        words = new String[]{"POOR", "RATHER", "MOSTLY", "FAILED", "PICK", "ADJECTIVE", "DISTANT", "DATE", "RACE", "SMELL", "ARRIVE", "FALLEN", "COOK", "STEMS", "ODOUR"};
        break;
      case 277:
        words = new String[]{"WARRIOR", "VARIOUS", "BADLY", "SAM", "JUNGLE", "PIPE", "ALREADY", "FORTH", "FREQUENT", "GATE", "SAVE", "COPY", "HANG", "FORGET"};
        break;
      case 278:
        words = new String[]{"PLAIN", "WORSE", "STRAIGHT", "NEAREST", "REPRESENT", "MANAGED", "PARAGRAPH", "SERVICE", "LUNGS", "ANGRY", "BOW", "COLLECT", "ELSE", "INDEED"};
        break;
      case 279:
        words = new String[]{"DROPPED", "PERFECTLY", "AFRAID", "FINGERS", "WRITTEN", "MAP", "SOMEWHERE", "SETTLERS", "WORTH", "SHEEP", "GREATLY", "MISSION", "LED", "NINE", "CONSONANT"};
        break;  
      case 280:
        words = new String[]{"TALL", "DANGEROUS", "DISCUSS", "OXYGEN", "POLITICAL", "HIGHEST", "PINK", "DAMAGE", "AFTERNOON", "SEASON", "JULY", "TOY", "CURVE", "UNCLE"};
        break;  
      case 281:
        words = new String[]{"SPACE", "BEAT", "ABOVE", "BEEF", "BEDROOM", "AIRPLANE", "SADDLE", "RECEIVE", "ASIA", "TOWARD", "CONTINENT", "RETURN", "FOREST", "EXCEPT", "SEW"};
        break;  
      case 282:
        words = new String[]{"CATTLE", "INDICATE", "COPPER", "SUBJECT", "PLEASANT", "APARTMENT", "BAT", "TABLE", "SPEED", "UNIVERSE", "NOSE", "FORGOTTEN", "FRONT", "CARBON", "COLOR"};
        break;  
      case 283:
        words = new String[]{"ACTIVITY", "LOVE", "PURPOSE", "WISE", "BEAUTIFUL", "ARM", "TENT", "BASKET", "CLIMATE", "DEPTH", "MASS", "CORNER", "EDDY", "MIGHTY"};
        break;
      case 284:
        words = new String[]{"GRASS", "ALDER", "FORBIDDEN", "ACTUALLY", "TWICE", "SPREAD", "SETS", "SOIL", "SATURDAY", "WINDOW", "NEWSPAPER", "LAID", "SHARE", "INDUSTRY"};
        break;  
      case 285:
        words = new String[]{"WAIT", "DREAM", "BEAR", "RECOGNIZE", "NEGATIVE", "RING", "SIT", "SEA", "GIANT", "OCTOBER", "CELL", "DONKEY", "SILK", "NEEDED", "STRUCTURE"};
        break;  
      case 286:
        words = new String[]{"AGAIN", "SPEAK", "ILL", "SURPRISE", "AWARE", "SQUARE", "CITIZEN", "RAYS", "ACTION", "PEN", "DEVELOP", "FRUIT", "OPPOSITE", "TRUCK", "THREAD"};
        break;  
      case 287:
        words = new String[]{"DOLLAR", "BEHAVIOR", "EGG", "HUNTER", "GATHER", "SPOKEN", "TONE", "DIFFICULTY", "THEREFORE", "GUN", "ENGINE", "DRIVEN", "HIGHER", "PAY"};
        break;  
      case 288:
        // These lists are written in lowercase; fillGrid upper-cases each entry before placing and
        // recording it, so the stored offsets and the placedWords entries look the same as for the
        // uppercase lists.
        words = new String[]{"biceps", "body", "arm", "head", "blood", "limb", "cheek", "muscle", "heel", "tissue", "leg", "bald", "skull", "brain", "face"};
        break;
      case 289:
        words = new String[]{"skeleton", "eye", "hair", "caput", "heart", "flesh", "wrist", "belly", "neck", "skin", "clavus", "nail", "nerve", "cell", "pons"};
        break;
      case 290:
        words = new String[]{"melanin", "spinal", "eye", "cornea", "corpus", "cortex", "bone", "hip", "waist", "pelvis", "kidney", "crus", "crura", "elbow", "tooth"};
        break;
      case 291:
        words = new String[]{"teeth", "pulp", "toe", "finger", "thumb", "pinky", "pollex", "dura", "vein", "uterus", "eyelid", "femur", "fibula", "forehead", "coronal"};
        break;
      case 292:
        words = new String[]{"stomach", "knee", "genu", "gland", "chest", "hand", "foot", "feet", "eyebrow", "nose", "mouth", "chin", "ear", "lip", "palm"};
        break;
      case 293:
        words = new String[]{"shoulder", "forearm", "thigh", "shin", "calf", "ankle", "heel", "temple", "eyelash", "pupil", "tongue", "throat", "artery", "lung", "liver"};
        break;
      case 294:
        // breastbone and fingernail have ten letters each and can never be placed, so this list
        // always yields fewer hidden words than entries.
        words = new String[]{"intestine", "ribs", "breastbone", "sternum", "spine", "backbone", "hipbone", "kneecap", "lace", "armpit", "abdomen", "knuckle", "fingernail", "sideburn"};
        break;
      case 295:
        // littletoe has nine letters and fits only from column 0, from row 0 or along the diagonal
        // from (0,0), while spinalcord, with ten, never fits.
        words = new String[]{"nostril", "jaw", "beard", "mustache", "earlobe", "iris", "instep", "hallux", "toenail", "littletoe", "bigtoe", "spinalcord", "windpipe", "esophagus"};
        break;
      case 296:
        words = new String[]{"aorta", "pancreas", "bladder", "arteries", "maxillary", "facial", "lingual", "carotid", "ulna", "tibia", "celiac", "renal", "ilium", "tinea"};
        break;
      case 297:
        words = new String[]{"suture", "malar", "foramen", "fossa", "condyle", "valve", "tarsal", "distal", "sulci", "fissure", "lobe", "gyrus", "fascia", "areola", "fatty"};
        break;
      case 298:
        words = new String[]{"nucleus", "protein", "cytoplasm", "glycogen", "starch", "ribosome", "granule", "maxilla", "premolars", "molar", "canine", "mandible", "incisor", "pharynx"};
        break;
      case 299:
        words = new String[]{"colon", "cecum", "rectum", "intestine", "sigmoid", "auricle", "meatus", "eardrum", "malleus", "incus", "stapes", "cochlea", "medulla", "cerebellum"};
        break;
      case 300:
        words = new String[]{"cartilage", "flexor", "tibia", "talus", "navicular", "cuneiform", "calcaneus", "heelbone", "plantar", "papilla", "atrium", "coronary", "ventricle", "mitral"};
        break;
      case 301:
        words = new String[]{"pulmonary", "ligament", "cavity", "nasal", "soleus", "deltoid", "triceps", "branchial", "sinus", "trachea", "epiglottis", "ethmoid", "palate", "plexus"};
        break;
      case 302:
        words = new String[]{"lumbar", "sciatic", "cerebrum", "axon", "myelin", "dendrite", "ala", "naris", "philtrum", "dorsa", "uvula", "tonsil", "frontal", "malar", "sphenoid"};
        break;
      case 303:
        words = new String[]{"parietal", "crown", "larynx", "alveoli", "trachea", "clavicle", "pylorus", "xyphoid", "scapula", "coccyx", "sacrum", "rachis", "temporal", "humerus", "anemia"};
        break;
      case 304:
        words = new String[]{"ischium", "patella", "tarsus", "pore", "sweat", "venule", "arteriole", "adipose", "vertebra", "enamel", "dentin", "cementum", "alveolar", "tonsil", "antibody"};
        break;
      case 305:
        words = new String[]{"sclera", "choroid", "ganglion", "epithelium", "thorax", "pectus", "torso", "sacra", "coeliac", "myeline", "actin", "albumin", "allergen", "amylase", "antigen"};
        break;
      case 306:
        // An empty array makes fillGrid's placement loop run zero times, so the whole board is
        // random filler and the three result lists stay empty.
        words = new String[]{};
        break;
      case 307:
        words = new String[]{};
        break;
      case 308:
        words = new String[]{};
        break;
      default:
        // Any selection outside 0 to 308 lands here, so no selection number leaves words
        // unassigned or skips the call to fillGrid.
        words = new String[]{"helix", "concha", "tragi", "puncta", "bulbar", "tendon", "septum", "limbus", "capsule", "epidermis", "dermis", "lunula", "cuticule", "phalanx"};
        break;
    }
    // Runs for every selection, the empty lists included, so each call leaves a complete board
    // with no cell still at -1.
    fillGrid(words);
  }
  /**
   * Tries to hide st along row x starting at column y, reading left to right or, at random, right
   * to left. The word needs wordLength empty cells from column y to y+wordLength-1; one occupied
   * cell, or running past the last column, fails the attempt without changing anything. On success
   * it writes the letters as offsets from 'A', appends a tag and the first letter's cell, and
   * returns true. Example: x=2, y=5, wordLength=4 fits since 5+3=8 is below 9, while y=6 would
   * reach column 9 and fail.
   */
  public static boolean tryHorizontal(int x, int y, int wordLength, String st)
  {

    // Cleared first so the decision below reflects only the cells of this row segment.
    placed = false;
    // Only the column range needs checking, since the word stays in row x; x comes from
    // placeWord's row loop and is always a valid row there. A nine-letter word passes only with
    // y=0.
    if (y + wordLength - 1 < cols)
    {
      // i counts letters and i2 walks the columns from y, so the loop looks at exactly the cells
      // the forward write will use.
      for(int i=0, i2=y; i<wordLength; i++, i2++)
      {

        // Same rule as in the other try methods: a stored letter (0 to 25) blocks the cell, and
        // only -1 is free.
        if (grid[x][i2] < 0)
        {
          placed = true;
        }
        else
        {
          // Leaving before any write keeps grid and lists untouched so placeWord can try the next
          // direction at this cell.
          return false;
        }
      }
      // True whenever wordLength is at least one; with wordLength zero the check loop never ran
      // and the call returns false without recording anything.
      if (placed == true)
      {
        char[] word = st.toCharArray();

        // Coin flip between left-to-right and right-to-left; both fill the same cells, so the
        // check above holds for either.
        if (WordSearchScreen.random.nextInt(2) == 0)
        {
        	for(int i=0, i2=y; i<wordLength; i++, i2++)
            {
              // For x=2, y=5 and WORM this writes 22, 14, 17 and 12 into columns 5 to 8 of row 2,
              // since 'W' is 87, 'O' 79, 'R' 82 and 'M' 77.
              grid[x][i2] = word[i]-65;
            }
          // Forward horizontal tag, appended in step with the position below.
          directions.add("hori");
          // The first letter of a left-to-right word sits at its leftmost cell, so the WORM
          // example stores 2*10+5 = 25.
          positions.add(x*10+y);
        }
        else
        {
          // written right to left, so the word starts at the rightmost cell
          for(int i = 0,  i2=y+wordLength-1; i2>=y; i2--,i++)
          {
            // i counts letters from the start of the word while i2 walks from the right end back
            // to y, so WORM from x=2, y=5 puts W in column 8 and M in column 5.
            grid[x][i2] = word[i]-65;
          }
          // Reversed spelling of hori marks a word that reads right to left from its start cell.
          directions.add("iroh");
          // The first letter is at the right end, so the WORM example stores 2*10+8 = 28.
          positions.add(x*10+(y+wordLength-1));
        }
        // Returned only after one tag and one position were appended, which keeps the result lists
        // aligned.
        return true;
      }
      // Reached only when wordLength is zero, since any positive length either hit an occupied
      // cell or set placed.
      return false;
    }
    // The segment would run past column 8, so nothing was examined or written.
    return false;
  }
  /**
   * Tries to hide st down column y starting at row x, reading top to bottom or, at random, bottom
   * to top. It needs wordLength empty cells from row x to x+wordLength-1; an occupied cell or
   * running past the last row fails without changing anything. On success it writes the letters,
   * appends a tag and the first letter's cell, and returns true. Example: x=6, y=0 with BAT fits
   * because 6+2=8 is below 9, while x=7 would need row 9 and fail.
   */
  public static boolean tryVertical(int x, int y, int wordLength, String st)
  {
    // Cleared first so a true from an earlier call cannot count for this column segment.
    placed = false;
    // Only the row range needs checking, since the word stays in column y; a nine-letter word
    // passes only with x=0.
    if (x + wordLength - 1 < rows)
    {
      // i2 steps down the rows from x, one per letter, over the same cells the forward write will
      // fill.
      for(int i=0, i2=x; i<wordLength; i++, i2++)
      {

        // A value of zero or more is a stored letter and blocks the cell; only -1 counts as free.
        if (grid[i2][y] < 0)
        {
          placed = true;
        }
        else
        {
          // Returning before any write leaves the board and lists as they were for placeWord's
          // next attempt.
          return false;
        }
      }
      // True whenever wordLength is at least one; a zero-length word skips the loop and the call
      // returns false.
      if (placed == true)
      {
        char[] word = st.toCharArray();

        // Coin flip between top-to-bottom and bottom-to-top writing over the same cells.
        if (WordSearchScreen.random.nextInt(2) == 0)
        {
          for(int i = 0, i2=x; i<wordLength; i++, i2++)
          {
            // For x=6, y=0 and BAT this writes 1, 0 and 19 into rows 6, 7 and 8 of column 0, since
            // 'B' is 66, 'A' 65 and 'T' 84.
            grid[i2][y] = word[i]-65;
          }
          // Forward vertical tag, appended together with the position below.
          directions.add("vert");
          // The first letter of a downward word is its top cell, so the BAT example stores 6*10+0
          // = 60.
          positions.add(x*10+y);
        }
        else
        {
          // written bottom to top, so the word starts at the lowest cell
          for(int i = 0, i2=x+wordLength-1; i2>=x; i2--, i++)
          {
            // i counts letters while i2 climbs from the bottom row back up to x, so BAT from x=6
            // puts B in row 8 and T in row 6.
            grid[i2][y] = word[i]-65;
          }
          // Reversed spelling of vert marks a word that reads upwards from its start cell.
          directions.add("trev");
          // The first letter sits at the bottom end, so the BAT example stores (6+2)*10+0 = 80.
          positions.add((x+wordLength-1)*10+y);
        }
        // Returned only after one tag and one position were appended, keeping the lists aligned
        // for fillGrid.
        return true;
      }
      // Reached only when wordLength is zero, because a positive length either sets placed or
      // returns from inside the loop.
      return false;
    }
    // The segment would run past row 8, so nothing was examined or written.
    return false;
  }
  /**
   * Builds a complete board from the given list: it empties the result lists and the grid, places
   * the words one by one in list order, then fills what is left with random letters. Words that
   * placeWord cannot fit are dropped, so placedWords may be shorter than st. grid must already
   * exist, which loadWordList ensures before calling here, and each entry of st must be non-null
   * because its length and upper-case form are taken.
   */
  public static void fillGrid(String st[])
  {
    // Total letters across placed words, used only in the printout; placing only WORM and BIRD,
    // for example, would give 8.
    int score=0;
    // All three lists are cleared together so they start empty and stay index-aligned while words
    // are added below.
    placedWords.clear();
    directions.clear();
    positions.clear();
    // Every cell must be -1 before placement, because the try methods treat only negative cells as
    // free; letters left from a previous board would otherwise block the new words and show up as
    // unrelated letters.
    for(int i=0; i<rows; i++)
    {
      for(int j=0;j<cols;j++)
      {
        grid[i][j] = -1;
      }
    }
    // Earlier entries are placed first and claim space, so later entries meet a fuller board; a
    // repeated entry is simply placed again in new cells and listed twice.
    for(int u=0; u<st.length; u++)
    {
      // The upper-cased string is what gets written, so lowercase lists store the same 0 to 25
      // offsets; for plain letters A to Z upper-casing does not change the length passed alongside
      // it.
      if (placeWord(st[u].length(), st[u].toUpperCase(), rows, cols))
      {
        // Added after the try method has already appended its tag and position, so index k refers
        // to the same word in all three lists.
        placedWords.add(st[u].toUpperCase());
        // Counts only words that were placed; a skipped word adds nothing.
        score=score + st[u].length();
      }
    }
    // Prints the letter total and the list of placed words to standard output.
    System.out.println(score + " total words available " + placedWords);
    // fill the remaining empty cells with random letters
    for(int i=0; i<rows; i++)
    {
      for(int j=0; j<cols; j++)
      {
        // Only cells still at -1 belong to no word; cells holding placed letters keep them.
        if (grid[i][j] == -1)
        {
          // nextInt(26) yields 0 to 25, the same range as stored word letters, so after this loop
          // no cell is -1 and filler cells look exactly like word cells.
          grid[i][j] = WordSearchScreen.random.nextInt(26);
        }
      }
    }
    // Prints the start cells packed as row*10+column, so a word beginning at row 2, column 5 shows
    // as 25 and one at row 0, column 3 as 3.
    System.out.println(" hint " + positions);
    // Printed in the same order as the hint list, so the nth tag pairs with the nth start cell and
    // the nth entry of placedWords.
    System.out.println(" direction " + directions);
  }
}
